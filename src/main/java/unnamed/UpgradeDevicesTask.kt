package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account's upgradeDevices(limit): orders the new device limit from the account API (POST
 * /me/orders/devices, CollectionOrRequestAction kind 0), keeps the order's payment page for the
 * checkout and reloads the account; a failure shows as the account error.
 */
class UpgradeDevicesTask(
    private val deviceLimit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val device: AccountDevice,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            VpnStateJob.runAccountAction(device, device.sequence) {
                val order = withContext(Dispatchers.IO) {
                    device.controller.withSession(CollectionOrRequestAction(device.controller, deviceLimit)) as TopUpResult
                }
                device.setUiState(device.uiState().copy(paymentUrl = order.paymentUrl.takeIf { it.isNotBlank() }))
                device.refresh()
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
