/*
 * Starts a load only when the store has no page for url: mode 1 runs a PageSync, while mode 0 and
 * any other value run a PageFetch created with 0 or 1.
 */
package unnamed

class PageLoader(
    val mode: Int,
    val store: PageStore,
    val url: String,
    val label: String
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                if (!store.hasPage(url)) {
                    PageFetch(0, store, label, url)()
                }
            }
            1 -> {
                if (!store.hasPage(url)) {
                    PageSync(label, store, 1)()
                }
            }
            else -> {
                if (!store.hasPage(url)) {
                    PageFetch(1, store, label, url)()
                }
            }
        }
    }
}
