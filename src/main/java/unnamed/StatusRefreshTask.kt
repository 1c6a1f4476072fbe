package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * While the main screen is resumed: every few seconds, re-reads the view model's address,
 * reconciles its connection state with the state the runtime services saved (ConnectionWatchJob)
 * and (BatteryOptimizationChecker) whether the app's battery use is still optimised.
 * MainActivity starts it in onResume and cancels the old one.
 */
class StatusRefreshTask(private val model: VpnController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        while (true) {
            model.refreshState()
            // The runtime check runs beside the battery check, which may wait between its tries.
            coroutineScope {
                launch { ConnectionWatchJob(model).run() }
                BatteryOptimizationChecker(model).run()
            }
            delay(5_000)
        }
    }
}
