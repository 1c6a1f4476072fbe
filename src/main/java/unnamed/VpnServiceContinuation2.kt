/*
 * A suspend lambda that picks one of three actions by variant and casts the target to the type
 * that action needs. With variant 0 it classifies the current selection of a MiscUtils. With 1 it
 * prepares a SelectionController, classifies its selection and marks it ready. Any other value
 * stops the VPN service on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shop.whitezia.client.vpn.WhiteZiaVpnService

internal class VpnServiceContinuation2(
    private val target: Any?,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant) {
            0 -> runFirst(target as MiscUtils)
            1 -> runSecond(target as SelectionController)
            else -> runThird(target as WhiteZiaVpnService)
        }
    }

    private suspend fun runFirst(request: MiscUtils) {
        // With no current selection nothing is classified.
        val selection = request.current() ?: return
        request.textClassifier?.classifyText(selection.first, selection.second)
    }

    private suspend fun runSecond(ac: SelectionController) {
        ac.prepare()
        val selection = ac.currentSelection()
        if (selection != null) {
            ac.classifier?.classifyText(selection.first, selection.second)
        }
        // ready becomes true even when there is no selection or no classifier.
        ac.ready = true
    }

    private suspend fun runThird(service: WhiteZiaVpnService) {
        withContext(Dispatchers.IO) { VpnStopCoroutine(service).stopWithRetry() }
    }
}
