package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The account's upgradeDevices(limit): orders the new device limit from the account API (POST
 * /me/orders/devices) and reloads the account; a failure shows as the account error.
 */
class UpgradeDevicesTask(
    private val deviceLimit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            VpnStateJob.runAccountAction(device, device.sequence) {
                withContext(Dispatchers.IO) {
                    ApiClient.request(
                        ApiClient(device.getApplication<android.app.Application>()), "/me/orders/devices", "POST",
                        JSONObject().put("device_limit", deviceLimit), DisableDeviceTask.accessToken(device), 16,
                    )
                }
                device.refresh()
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
