package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account's disableDevice(id): asks the account API to disable the device (POST
 * /me/devices/{id}/disable) and reloads the account; a failure shows as the account error.
 */
class DisableDeviceTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
    private val deviceId: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            VpnStateJob.runAccountAction(device, device.sequence) {
                withContext(Dispatchers.IO) {
                    ApiClient.request(
                        ApiClient(device.getApplication<android.app.Application>()), "/me/devices/$deviceId/disable", "POST",
                        null, accessToken(device), 20,
                    )
                }
                device.refresh()
            }
        }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        /** The access token of the signed-in session. */
        @JvmStatic
        fun accessToken(device: AccountDevice): String =
            ((device.repository.sessionStore as SessionStore?)?.session as AccountSession?)?.accessToken
                ?: throw CodedException("invalid or expired session", 401)
    }
}
