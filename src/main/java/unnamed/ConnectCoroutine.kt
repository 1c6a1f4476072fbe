package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The connect request of VpnConnectionController.requestConnect: selects the chosen profile,
 * then asks the screen for the VPN consent step (WaitingForPermission with this generation as
 * launchRequest). The consent result continues in VpnConnectionController.onPermissionResult.
 */
class ConnectCoroutine(
    @Suppress("UNUSED_PARAMETER") profileScope: ManagedProfileController,
    private val controller: VpnConnectionController,
    private val generation: Long,
    private val profileInput: String?,
    @Suppress("UNUSED_PARAMETER") mode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private fun run(scope: CoroutineScope) {
        scope.ensureActive()
        if (controller.generation != generation) return
        controller.bridge.viewModel.selectProfile(profileInput)
        controller.pendingPermissionId = null
        // Bits 4 and 8: no error and no settings request.
        controller.stateFlow.updateState(null, ConnectionState3(ConnectionState2.WaitingForPermission, generation, null, null, 12))
    }
}
