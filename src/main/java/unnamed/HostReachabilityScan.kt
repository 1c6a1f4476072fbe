/*
 * Builds candidate addresses under a subnet prefix, skips those already in excludedHosts, and
 * probes the rest batch by batch on Dispatchers.IO through ProfileResolver on the given network.
 * Each probe yields the address or null. Non-null results are written back into excludedHosts, so
 * the caller's set is both the skip list and the output.
 */
package unnamed

import android.net.Network

import java.util.LinkedHashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class HostReachabilityScan(
    private val subnetPrefix: String,
    private val excludedHosts: LinkedHashSet<String>,
    private val client: ResolverDiscovery,
    private val network: Network,
) : suspend (CoroutineScope) -> Unit {

    // Probes the subnet batch by batch; found hosts go into the same set until it holds four entries.
    override suspend fun invoke(scope: CoroutineScope) {
        val candidates = (1..254)
            .map { segment -> "$subnetPrefix.$segment" }
            .filter { ip -> ip !in excludedHosts }

        for (chunk in CollectionBatches.split(candidates)) {
            // Checked only between batches; a started batch always runs to the end, so the
            // per-result check below stops the set from growing past four when one batch finds
            // several hosts.
            if (excludedHosts.size >= 4) break
            val results = chunk.map { ip ->
                scope.async(Dispatchers.IO, block = ProfileResolver(ip, client, network, null, 2))
            }.awaitAll()
            results.filterNotNull().forEach { ip ->
                if (excludedHosts.size < 4) {
                    excludedHosts += ip
                }
            }
        }
    }
}
