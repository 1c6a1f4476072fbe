package unnamed

import android.content.Context
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import shop.whitezia.client.vpn.WhiteZiaVpnService

/**
 * The routes of a Full VPN connect, as VpnConnector takes them (its RouteSource): each Xray
 * candidate of the settings is a route of one node, probed (WhiteZiaWorkCoroutine kind 23, the
 * reachable ones first), then started on the VPN service one at a time until one runs. Settings
 * with no Xray candidates make one route of their own.
 */
class VpnRoutes(
    private val service: WhiteZiaVpnService,
    private val connectionId: String,
    private val settings: WhiteZiaSettings,
) : RouteSource {
    /** A node: its tunnel config, its server, and the settings that connect through it. */
    class Route(private val config: TunnelConfig, private val endpoint: InetSocketAddress, val settings: WhiteZiaSettings) : ProbeTarget {
        override fun getConfig() = config

        override fun getEndpoint() = endpoint
    }

    override val context: Context get() = service
    override val dispatcher: Any? get() = settings

    override fun stopPreviousVpn() = service.stopRuntime()

    fun routes(): List<ProbeTarget> {
        val candidates = settings.xrayCandidates.filterIsInstance<XrayCandidate>()
        if (TransportRuntime.transport(settings) != "xray" || candidates.isEmpty()) {
            val server = resolveServerDns(settings)?.domain ?: ""
            return listOf(Route(service.tunnelConfig(settings), InetSocketAddress.createUnresolved(server, 53), settings))
        }
        return candidates.map { candidate ->
            val node = settings.withXrayNode(candidate.uri, candidate.nodeId)
            val server = XrayConfigParser.parse(candidate.uri)
            Route(service.tunnelConfig(node).also { it.name = candidate.nodeId }, InetSocketAddress(server.address, server.port), node)
        }
    }

    override suspend fun probeXrayRoutes(profiles: List<ProbeTarget>): List<ProbeTarget> = coroutineScope {
        val probes = object : ProbeContext {
            override fun getCallback(): Any = Callback2 { target, result ->
                val probe = result as ProbeResult
                service.log("Route ${(target as ProbeTarget).config.name}: " +
                    if (probe.value != null) "${probe.value} ms" else "unreachable (${probe.error})")
            }
        }
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<List<ProbeTarget>> { continuation ->
            WhiteZiaWorkCoroutine(null, probes, profiles, null, 23).invoke(this, continuation)
        }
    }

    override suspend fun collectCandidates(route: ProbeTarget): List<ProbeTarget> = listOf(route)

    override suspend fun startConnection(node: ProbeTarget) = service.startNode(connectionId, (node as Route).settings)

    override suspend fun checkConnectivity(node: ProbeTarget): Boolean = service.isRunning
}

/** These settings with another Xray node: its URI and its id. */
fun WhiteZiaSettings.withXrayNode(uri: String, nodeId: String): WhiteZiaSettings =
    WhiteZiaSettings.copyWith(this, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null,
        false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, null,
        false, false, null, false, null, null, null, null, uri, 0L, null, nodeId, null, null, null, null, null, -1, -1, -9437185)
