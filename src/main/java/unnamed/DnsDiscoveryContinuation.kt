/*
 * Chooses DNS resolvers for a VPN controller and applies them. If custom resolvers are enabled and
 * their text parses to at least one item, that list is applied as is. Otherwise discovery stops
 * with a message when another internet-capable VPN is up, then tries a local scan limited to 40
 * seconds, then a region-keyed database fetch, then the fixed list in
 * VpnController.yandexResolvers. Each settings object is applied in the same order: applySettings,
 * then SettingsApplyTask on the main dispatcher, then updateSettings, with progress reported
 * through the status callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs DNS resolver discovery and applies the result. It returns null on success, otherwise a
 * message for the user, and any thrown exception other than cancellation becomes a "DNS discovery
 * failed" message.
 */
class DnsDiscoveryContinuation(
    private val owner: VpnController,
    private val statusSink: (String) -> Unit,
) : suspend (CoroutineScope) -> String? {

    // Returns null on success, otherwise a message for the user.
    override suspend fun invoke(scope: CoroutineScope): String? = runCatching<String?> {
        val vpn = owner
        val status = statusSink
        val active = ListParser.parse(vpn.uiState().settings.customResolverText).items
        val custom = vpn.uiState().settings.customResolversEnabled
        // Both conditions must hold: with the flag on but an empty parsed list, full discovery
        // still runs.
        if (custom && active.isNotEmpty()) {
            val text = active.joinToString("\n")
            // The custom list is written into both resolverText and customResolverText, so the two
            // fields end up equal.
            val updated = NetworkUtils.normalizeSettings(
                vpn.uiState().settings.copy(resolverText = text, customResolverText = text)
            )
            vpn.applySettings(updated)
            // The step order matches the discovery path below, except that the task's last
            // argument here is 0 and there it is 1.
            withContext(Dispatchers.Main.immediate, SettingsApplyTask(vpn, updated, null, 0))
            vpn.updateSettings(updated)
            status("Поиск DNS пропущен: включены кастомные resolver'ы")
            return@runCatching null
        }
        val region = ResolverKeys.normalize(TransportRuntime.carrier(vpn.context, vpn.uiState().settings))
        val connectivity: ConnectivityManager = vpn.context.getSystemService(ConnectivityManager::class.java)
        val networks: Array<Network> = connectivity.allNetworks
        for (network in networks) {
            val capabilities: NetworkCapabilities? = connectivity.getNetworkCapabilities(network)
            // Another VPN transport that provides internet access is active.
            if (capabilities != null && capabilities.hasTransport(4) && capabilities.hasCapability(12)) {
                status("Поиск DNS пропущен: активен другой VPN")
                return@runCatching "Отключите другой VPN перед поиском local DNS"
            }
        }
        status("Ищу локальный DNS активной сети")
        val scanned = vpn.resolver.findUsableNetworks(connectivity)
        // withTimeoutOrNull yields null once 40000 ms pass, and the lines below turn that null
        // into an empty list, so the database step runs.
        val localList: List<String>? = withTimeoutOrNull(
            40000L,
            LocalScanTask(vpn, scanned, status, null, 19),
        )
        val local: List<String> = localList ?: run {
            status("Локальный scan DNS превысил timeout, перехожу к базе")
            emptyList()
        }
        var found: List<String> = local
        if (found.isEmpty()) {
            status("Локальный scan не нашел resolver'ы, запрашиваю базу")
            // The database lookup gets the normalized region and the same networks that were
            // handed to the local scan.
            found = vpn.resolver.fetchResolvers(region, scanned, status)
        }
        if (found.isEmpty()) {
            status("В базе тоже нет рабочих resolver'ов, подставляю Yandex DNS")
            found = VpnController.yandexResolvers
        }
        val text = found.joinToString("\n")
        val updated = NetworkUtils.normalizeSettings(
            vpn.uiState().settings.copy(resolverText = text)
        )
        vpn.applySettings(updated)
        // Only locally scanned resolvers are stored, and only if custom resolvers are off when
        // this check runs. Database or fallback results are applied but not saved.
        if (local.isNotEmpty()) {
            val parsed = ListParser.parse(local.joinToString("\n")).items
            if (!vpn.uiState().settings.customResolversEnabled) {
                vpn.store.save(parsed, region, ResolverSource.LOCAL_SCAN)
            }
        }
        withContext(Dispatchers.Main.immediate, SettingsApplyTask(vpn, updated, null, 1))
        vpn.updateSettings(updated)
        status("DNS resolver'ы применены: " + found.joinToString())
        null
    }.getOrElse { e ->
        if (e is CancellationException) throw e
        "DNS discovery failed: " + (e.message ?: e.javaClass.simpleName)
    }
}
