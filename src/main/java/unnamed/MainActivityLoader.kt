package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import shop.whitezia.client.MainActivity

/**
 * Runs once when the main screen is first composed: loads the account and checks for an app
 * update.
 */
class MainActivityLoader(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            activity.getDashboardViewModel().refresh()
            activity.getTileViewModel().checkForUpdates(false)
        }.startCoroutineUninterceptedOrReturn(completion)
}
