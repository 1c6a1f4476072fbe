package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * While the main screen is resumed: re-reads the view model's device state every few seconds, its
 * address and (BatteryOptimizationChecker) whether the app's battery use is still optimised.
 * MainActivity starts it in onResume and cancels the old one.
 */
class StatusRefreshTask(private val model: VpnController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        while (true) {
            model.refreshState()
            BatteryOptimizationChecker(model).run()
            delay(5_000)
        }
    }
}
