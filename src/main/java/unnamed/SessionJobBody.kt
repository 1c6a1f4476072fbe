package unnamed

import android.os.PowerManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import shop.whitezia.client.MainActivity

/**
 * While the main screen is resumed: re-reads whether the app may work in the background (the
 * screen's third state, which the background-work banner reads: FALSE shows it), then keeps the
 * signed-in account fresh, reloading it once a minute when the dashboard shows and no request runs.
 */
class SessionJobBody(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val power = activity.getSystemService(PowerManager::class.java)
        activity.pendingCaptcha.value = power?.isIgnoringBatteryOptimizations(activity.packageName) ?: true
        while (true) {
            delay(60_000)
            val account = activity.getDashboardViewModel()
            if (account.getAuthState().method == AuthMethod.DASHBOARD && !account.getAuthState().busy) {
                account.refresh()
            }
        }
    }
}
