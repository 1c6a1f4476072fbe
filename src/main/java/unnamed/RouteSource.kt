package unnamed

import android.content.Context

/**
 * The VPN session that VpnConnector connects through: its service and settings, the routes a
 * connect can take and the nodes it tries on each, one started and checked at a time.
 */
interface RouteSource {
    /** The VPN service of the session. */
    val context: Context

    /** The settings applied when the service holds none. */
    val dispatcher: Any?

    /** Stops the VPN that an earlier attempt started. */
    fun stopPreviousVpn()

    /** The routes of these profiles that can be reached from the current network, best first. */
    suspend fun probeXrayRoutes(profiles: List<ProbeTarget>): List<ProbeTarget>

    /** The nodes (DNS pools) that a route can be connected through. */
    suspend fun collectCandidates(route: ProbeTarget): List<ProbeTarget>

    /** Starts the tunnel to this node. */
    suspend fun startConnection(node: ProbeTarget)

    /** Whether the connection through this node works. */
    suspend fun checkConnectivity(node: ProbeTarget): Boolean
}
