/*
 * Wraps the VPN service's stop: a plain wait, a retried wait with fixed timing, and a stop-self
 * call.
 */
package unnamed

import shop.whitezia.client.vpn.WhiteZiaVpnService

class VpnStopCoroutine(
    private val vpnService: WhiteZiaVpnService,
) {
    suspend fun awaitStop() {
        vpnService.awaitStop()
    }

    suspend fun stopWithRetry() {
        vpnService.stopState.runRetry(
            timeoutMillis = 5000L,
            intervalMillis = 750L,
            shouldRetry = { true },
            block = { vpnService.awaitStop() },
        )
    }

    fun stopSelf(startId: Int) {
        // The tunnel is stopped only when it is not already stopped, before stopSelfResult gets
        // the caller's startId.
        if (!vpnService.tunnelStopped) {
            vpnService.stopTunnel()
        }
        vpnService.stopSelfResult(startId)
    }
}
