package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account buttons' tasks, by kind: 0 attach this device, 1 refresh the balance, 2 refresh
 * the dashboard, 3 resend the verification code, 4 resume the payment. Kind 1 reloads the wallet
 * as the newest account request; the others reload the account from the server, which holds the
 * device, verification and payment state (their own requests are not in the source).
 */
class AccountAction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        if (kind != 1) {
            RefreshAction(kind, null, device).invoke(scope, completion)
        } else {
            suspend {
                device.sequence += 1
                val generation = device.sequence
                VpnStateJob.runAccountAction(device, generation) {
                    val wallet = withContext(Dispatchers.IO) { device.loadAccount() }
                    if (generation == device.sequence) {
                        // Only the wallet changes (keep mask: every field but bit 2048).
                        device.setState(AuthState.copy(device.state(), null, false, false, null, null, false, null, null, null,
                            null, null, wallet, null, 0L, 14335))
                    }
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }
}
