/*
 * Returns at once unless enabled and running are both true. Otherwise it calls scope's function
 * eight times, each after a 4 s (mode 0) or 5 s wait.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryLoop(
    val enabled: Boolean,
    val running: Boolean,
    val scope: MutableValueHolder<() -> Unit>,
    val mode: Int
) {

    suspend operator fun invoke() {
        if (!enabled || !running) {
            return
        }
        for (i in 0 until 8) {
            if (mode == 0) {
                delay(4000L)
            } else {
                delay(5000L)
            }
            scope.value()
        }
    }
}
