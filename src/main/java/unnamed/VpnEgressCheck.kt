/*
 * Verifies VPN egress by fetching two IP-echo endpoints concurrently over one network and
 * comparing each reported address with an expected one. It also stops the VPN service in a fixed
 * order. probeAll runs one probe per endpoint in the caller's scope and succeeds only when both
 * do. Each probe logs its outcome and turns any non-cancellation failure into false. stopService
 * settles the jobs, releases the tunnel under vpnServiceMutex, then runs the stop task on the main
 * thread.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import shop.whitezia.client.vpn.WhiteZiaVpnService

internal class VpnEgressCheck(
    private val connectionManager: ConnectionManager,
    private val networkId: Int,
    private val logger: (String) -> Unit,
) {
    suspend fun probeAll(scope: CoroutineScope, expectedRfIp: String, expectedExitIp: String): Boolean {
        // The system property whitezia.egress.target ("host:port") points both at a plain HTTP server there.
        val target = System.getProperty("whitezia.egress.target")
        val urls = listOf(
            Triple(PROBE_RF, if (target == null) "https://api.ipify.org/" else "http://$target/", expectedRfIp),
            Triple("exit", if (target == null) "https://www.cloudflare.com/cdn-cgi/trace" else "http://$target/cdn-cgi/trace", expectedExitIp),
        )
        val deferreds = urls.map { (label, url, expectedIp) ->
            scope.async { probe(label, url, expectedIp) }
        }

        // probe catches ordinary exceptions, so awaitAll throws here only on cancellation.
        return deferreds.awaitAll().all { it }
    }

    private suspend fun probe(label: String, url: String, expectedIp: String): Boolean {
        return try {
            val request = ProbeHttpRequest(
                url = url,
                networkId = networkId,
                bindSocket = connectionManager.socketBinder,
                headers = mapOf("Cache-Control" to "no-cache"),
            )
            val response = HttpProbeCall(connectionManager.httpClient, request).await()
            val body = response.body.toString(Charsets.UTF_8)
            // The "RF" endpoint answers with the bare address, the other with "key=value" lines.
            val ip = if (label == PROBE_RF) {
                body.trim()
            } else {
                // A trace body with no "ip=" line yields null, which never equals expectedIp, so
                // that probe fails.
                body.lineSequence()
                    .firstOrNull { it.startsWith("ip=") }
                    ?.removePrefix("ip=")
            }
            // All four checks must hold; a 200 response with the wrong address still counts as
            // failed.
            val success = response.statusCode == HTTP_OK && response.completed && response.error == null && ip == expectedIp
            logger("qWDTT $label egress: ${if (success) "verified" else "failed"}")
            success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger("qWDTT $label egress: unavailable")
            false
        }
    }

    suspend fun stopService(
        service: WhiteZiaVpnService,
        firstJob: Job?,
        secondJob: Job?,
        startId: Int,
    ) {
        firstJob?.join()
        // firstJob is allowed to finish, while secondJob is cancelled before the tunnel is
        // touched.
        secondJob?.cancelAndJoin()

        // restartJob is cleared only if it still refers to the cancelled job, which leaves a newer
        // one in place.
        if (service.restartJob === secondJob) {
            service.restartJob = null
        }

        vpnServiceMutex.withLock {
            service.releaseTunnel(null)
        }

        withContext(Dispatchers.Main.immediate) {
            MainThreadStopTask(service, startId).run()
        }
    }

    private companion object {
        const val PROBE_RF = "RF"
        const val HTTP_OK = 200
    }
}
