package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Switches the connection to new settings that need a new tunnel: stops the runtime, applies the
 * settings and, when a tunnel ran before, connects again. A newer generation makes it stop
 * without touching the state. With openSettings the settings overlay is asked to open again.
 */
class TunnelModeChangeCoroutine(
    private val controller: VpnConnectionController,
    private val generation: Long,
    private val settings: WhiteZiaSettings,
    private val openSettings: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private fun run(scope: CoroutineScope) {
        val model = controller.bridge.viewModel
        val wasRunning = model.uiState().connectionStatus != ConnectionState.DISCONNECTED
        val stopped = controller.bridge.stop()
        scope.ensureActive()
        if (controller.generation != generation) return
        model.applySettings(settings)
        // Bits 2 and 4: no consent request and no error; the phase goes back to Idle.
        controller.stateFlow.updateState(
            null,
            ConnectionState3(ConnectionState2.Idle, null, if (stopped) null else "VPN tunnel did not stop",
                if (openSettings) generation else null, if (stopped) 6 else 2),
        )
        if (stopped && wasRunning) controller.startConnection()
    }
}
