package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import shop.whitezia.client.MainActivity

/**
 * While the main screen is resumed: hands the screen's third state whether notifications are
 * allowed, as onResume has just re-read them (FALSE shows the way to their settings), then keeps
 * the signed-in account fresh, reloading it once a minute when the dashboard shows and no request runs.
 */
class SessionJobBody(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        // onResume launches this before it re-reads the notification state.
        yield()
        activity.pendingCaptcha.value = activity.getMainViewModel().getUiState().notificationsEnabled
        while (true) {
            delay(60_000)
            val account = activity.getDashboardViewModel()
            if (account.getAuthState().method == AuthMethod.DASHBOARD && !account.getAuthState().busy) {
                account.refresh()
            }
        }
    }
}
