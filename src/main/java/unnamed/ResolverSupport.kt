package unnamed

import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.Network
import java.net.Inet4Address
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The local DNS discovery (DnsDiscoveryContinuation, CollectValidNamesJob) and what it runs on.

/** A network to ask a resolver on; without one, the default network. */
class ResolverCandidate(
    val network: Network?,
    @Suppress("UNUSED_PARAMETER") dnsServers: List<String>,
    @Suppress("UNUSED_PARAMETER") searchDomains: List<String>,
)

/** Resolver entries as typed: each entry may hold several addresses (see ListParser). */
object NameList {
    @Suppress("UNCHECKED_CAST")
    fun prepare(entries: List<String>): List<List<String>> = entries.map { ListParser.parse(it).items as List<String> }
}

fun flattenNames(lists: List<List<String>>): List<String> = lists.flatten().distinct()

fun takeNames(names: List<String>, count: Int): List<String> = names.take(count)

fun batchNames(names: List<String>): List<List<String>> = CollectionBatches.split(names)

/** Where the name checks run. */
object ExecutorContext {
    val dispatcher = Dispatchers.IO
}

/** The carrier key that resolver lists are filed under. */
object ResolverKeys {
    fun normalize(region: String?): String = MultiStateHolder.normalizeCarrier(region.orEmpty())
}

/** Where a saved resolver list came from. */
enum class ResolverSource { LOCAL_SCAN }

/** These settings with other resolver texts. */
fun WhiteZiaSettings.copy(resolverText: String, customResolverText: String = this.customResolverText): WhiteZiaSettings =
    WhiteZiaSettings.copyWith(this, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, resolverText, null, null,
        false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, customResolverText,
        false, false, null, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, -65537, -1, -2049)

/** The discovery's settings on the main thread: the screen shows them (kind 0: custom resolvers kept, 1: found ones). */
class SettingsApplyTask(
    private val vpn: VpnController,
    private val settings: WhiteZiaSettings,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vpn.updateSettings(settings)
}

/**
 * The local scan of the usable networks: their DNS servers that answer, then, while fewer than
 * four are found, the answering hosts of their IPv4 /24 subnets.
 */
class LocalScanTask(
    private val vpn: VpnController,
    private val networks: List<Network>,
    @Suppress("UNUSED_PARAMETER") status: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val connectivity = vpn.context.getSystemService(ConnectivityManager::class.java)
        val servers = networks.mapNotNull { connectivity.getLinkProperties(it) }
            .flatMap { link -> link.dnsServers.filterIsInstance<Inet4Address>().mapNotNull { it.hostAddress } }
        val found = LinkedHashSet(CollectValidNamesJob(servers, networks.map { ResolverCandidate(it, emptyList(), emptyList()) }, vpn.resolver).run(scope))
        for (network in networks) {
            val addresses = (NetworkFunction(connectivity, 1).apply(network) as ListWrapper).items.filterIsInstance<LinkAddress>()
            for (address in addresses.map { it.address }.filterIsInstance<Inet4Address>()) {
                HostReachabilityScan(address.hostAddress!!.substringBeforeLast('.'), found, vpn.resolver, network).invoke(scope)
            }
        }
        return found.toList()
    }
}

/** Runs the DNS discovery from the settings: its status lines and its outcome go to the log. */
fun startDnsDiscovery(vpn: VpnController): Job = vpn.viewModelScope.launch(Dispatchers.IO) {
    vpn.resolver.databaseUrl = vpn.context.getSharedPreferences("resolver_db", 0).getString("url", null)
    DnsDiscoveryContinuation(vpn, vpn::log).invoke(this)?.let(vpn::log)
}
