/*
 * Reconciles the controller's connection state with whatever runtime status checkState reports.
 * When a status comes back, any mismatch in state, session, profile or listen address makes the
 * controller adopt that status. When no status comes back, a CONNECTED controller is marked
 * disconnected. A CONNECTING controller is cleared only once its connect job is no longer active
 * and the attempt is past a 30 s grace period.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionWatchJob(
    private val vpnController: VpnController
) {
    suspend fun refresh() = vpnController.refreshRuntime()

    suspend fun shutdownRuntime() = vpnController.runtimeManager.value.shutdown()

    suspend fun resetAndShutdown() = run {
        // Pending work is cancelled before the runtime is shut down.
        vpnController.cancelPending()
        vpnController.runtimeManager.value.shutdown()
    }

    /** Compares the running VPN/proxy runtime with the controller's state and reconciles them. */
    suspend fun run() {
        if (this.vpnController.skipRuntimeCheck) return
        // checkState runs on the IO dispatcher; a null result means no runtime is running.
        val runtimeStatus = withContext(Dispatchers.IO) { vpnController.checkState() }
        if (runtimeStatus != null) {
            val address = runtimeStatus.address
            val sessionId = runtimeStatus.sessionId
            // A blank reported address turns off the listen-IP comparison below.
            val expectedAddress: String? = if (address.isBlank()) null else address
            // Any single mismatch is enough to push the runtime's status into the controller. A
            // blank runtime session id is never compared.
            if (vpnController.connectionState().connectionStatus != ConnectionState.CONNECTED ||
                runtimeStatus.state != "ready" ||
                (!sessionId.isBlank() && vpnController.activeSessionId != sessionId) ||
                vpnController.connectionState().activeConnectionProfileId != runtimeStatus.connectionProfileId ||
                (expectedAddress != null && vpnController.connectionState().settings.listenIp != expectedAddress)
            ) {
                vpnController.applyRuntimeStatus(runtimeStatus)
            }
        } else {
            if (vpnController.connectionState().connectionStatus == ConnectionState.CONNECTED) {
                vpnController.markDisconnected("VPN or proxy runtime is no longer running")
                // The skip flag is reset after the disconnect, so later runs keep checking.
                vpnController.skipRuntimeCheck = false
            } else if (vpnController.connectionState().connectionStatus == ConnectionState.CONNECTING) {
                val currentTimeMillis = System.currentTimeMillis()
                val connectJob = vpnController.connectJob
                // A live connect job still owns the CONNECTING state, so nothing is cleared.
                if (connectJob != null && connectJob.isActive) {
                    return
                } else {
                    val connectingSince = vpnController.connectingSince
                    // A connection attempt younger than 30 s is not considered stale yet.
                    if (connectingSince > 0 && currentTimeMillis - connectingSince in 0L..30000L) {
                        return
                    } else {
                        vpnController.log("Cleared stale connection state after runtime check")
                        // The runtime is shut down on the IO dispatcher before the state is marked
                        // disconnected.
                        withContext(Dispatchers.IO) { shutdownRuntime() }
                        vpnController.markDisconnected("Stale connection state was cleared")
                    }
                }
            }
        }
    }
}
