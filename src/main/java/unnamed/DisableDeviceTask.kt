package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account's disableDevice(id): asks the account API to disable the device (AuthContinuation
 * stage 1, with the session's token) and reloads the account; a failure shows as the account error.
 */
class DisableDeviceTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
    private val deviceId: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            VpnStateJob.runAccountAction(device, device.sequence) {
                withContext(Dispatchers.IO) { AuthContinuation(1, null, device, deviceId).r(Unit) }
                device.refresh()
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
