/*
 * Runs as a coroutine body that raises the device's request number and then bootstraps the account
 * under that new number.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the signed-in account as the newest account request (VpnStateJob.bootstrap).
 */
class RefreshAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The block starts at once, without a dispatcher, and returns either its result or the
     * suspended marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            device.sequence += 1
            VpnStateJob.bootstrap(device, device.sequence)
        }.startCoroutineUninterceptedOrReturn(completion)
}
