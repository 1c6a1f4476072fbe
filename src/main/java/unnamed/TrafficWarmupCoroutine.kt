/*
 * Probes the traffic path a configured number of times, logs once if any probe succeeded, then
 * probes again at a fixed keepalive interval. It keeps going until the coroutine scope goes
 * inactive or the service starts stopping.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import shop.whitezia.client.proxy.WhiteZiaProxyService
import shop.whitezia.client.vpn.WhiteZiaVpnService

class TrafficWarmupCoroutine(
    private val warmupConfiguration: ResolvedSettings,
    private val wzTerm: WhiteZiaProxyService,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        var proxyVerified = 0
        // repeat is inline, so the return below leaves invoke itself: stopping during warmup skips
        // both the log and the keepalive loop. A count of 0 or less runs no probes and goes
        // straight to keepalive.
        repeat(warmupConfiguration.trafficWarmupProbeCount) { index ->
            if (!scope.isActive || wzTerm.stopping) return
            if (Socks5Probe.isProbeEnabled(warmupConfiguration)) {
                proxyVerified += 1
            }
            // The pause falls only between probes: a count of 3 gives two 300 ms pauses.
            if (index < warmupConfiguration.trafficWarmupProbeCount - 1) {
                delay(300L)
            }
        }
        if (proxyVerified > 0) {
            wzTerm.log("Traffic warmup completed")
        }
        while (scope.isActive && !wzTerm.stopping) {
            // The interval is given in seconds, e.g. 30 becomes 30000 ms. delay is cancellable, so
            // cancelling the scope ends the loop with an exception.
            delay(warmupConfiguration.trafficKeepaliveIntervalSeconds.toLong() * 1000L)
            // Keepalive probe; its result is not used.
            Socks5Probe.isProbeEnabled(warmupConfiguration)
        }
    }
}

/**
 * Runs the same warmup and keepalive sequence, with the stop flag and the log taken from the VPN
 * service.
 */
class VpnTrafficWarmupCoroutine(
    private val warmupConfiguration: ResolvedSettings,
    private val vpnService: WhiteZiaVpnService,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        var proxyVerified = 0
        repeat(warmupConfiguration.trafficWarmupProbeCount) { index ->
            if (!scope.isActive || vpnService.stopping) return
            if (Socks5Probe.isProbeEnabled(warmupConfiguration)) {
                proxyVerified += 1
            }
            if (index < warmupConfiguration.trafficWarmupProbeCount - 1) {
                delay(300L)
            }
        }
        if (proxyVerified > 0) {
            vpnService.log("Traffic warmup completed")
        }
        while (scope.isActive && !vpnService.stopping) {
            delay(warmupConfiguration.trafficKeepaliveIntervalSeconds.toLong() * 1000L)
            // Keepalive probe; its result is not used.
            Socks5Probe.isProbeEnabled(warmupConfiguration)
        }
    }
}
