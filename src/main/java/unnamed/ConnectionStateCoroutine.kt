/*
 * Advances a connection request for one profile, choosing its path from the current connection
 * status. When disconnected, it connects on the IO dispatcher and hands the result to
 * beginConnect. When connecting in the same mode, it switches profile and, if the request is still
 * current, marks the state CONNECTED. The profile id is the token checked by isSuperseded after
 * each IO call, so a stale request returns without writing state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionStateCoroutine(private val viewModel: ConnectionViewModel, private val profileId: String, private val vpnService: String, private val profileName: String) {
    suspend fun invoke() {
        val s = profileId
        val s1 = vpnService
        val at = viewModel
        if (at.currentState().status == ConnectionState.DISCONNECTED) {
            val o = withContext(Dispatchers.IO) { at.connect(s1) }
            // Stops here when a newer request replaced this one or when connect produced nothing.
            if (at.isSuperseded(s) || o == null) return
            ConnectionViewModel.beginConnect(at, o)
        } else if (at.currentState().status == ConnectionState.CONNECTING && StateValue.resolve(at.currentState().request).mode == s1) {
            val o = withContext(Dispatchers.IO) { at.switchProfile(s1, s) }
            if (o != null) {
                // The protocol reported by the server wins; otherwise guess it from the profile name.
                val s3 = if (s1 == "vpn") {
                    // For example, protocol "awg" gives "auto". An unknown protocol with the
                    // profile name "My Xray" gives "xray". A service other than "vpn" always gets
                    // "dns".
                    when (o.protocol) {
                        "awg" -> "auto"
                        "xray" -> "xray"
                        "qwdtt" -> "qwdtt"
                        "dns" -> "dns"
                        else -> if (profileName.contains("AmneziaWG", ignoreCase = true)) "auto"
                        else if (profileName.contains("Xray", ignoreCase = true)) "xray"
                        else "dns"
                    }
                } else "dns"
                if (!at.isSuperseded(s)) {
                    ConnectionViewModel.rememberProfile(at, profileName)
                    at.errorTimestamp = 0L
                    val `as` = at.currentState()
                    val ez1 = ConnectionStats()
                    val dz1 = ConnectionProgress("connected", 100)
                    // Only a "vpn" connection in a mode other than "auto" gets a verification
                    // entry marked as checked through the SOCKS proxy. Every other case gets a
                    // default ErrorState.
                    val nz1 = if (s1 == "vpn" && s3 != "auto") ErrorState(
                        "verified",
                        "Интернет через SOCKS-прокси проверен; TUN/FakeDNS отдельно не проверены",
                        System.currentTimeMillis(),
                        VerificationMethod.SocksProxy,
                    )
                    else ErrorState()
                    at.setState(`as`.copy(
                            status = ConnectionState.CONNECTED,
                            mode = s3,
                            serverInfo = at.serverInfo(),
                            stats = ez1,
                            progress = dz1,
                            verification = nz1,
                        ))
                    at.applySettings(at.currentState().settings)
                    // Both timestamps take the same value, so activity is measured from the moment
                    // of connecting.
                    val now = at.timestamp()
                    at.connectedAt = now
                    at.lastActivityAt = now
                    val n = at.monitorJob
                    // The old monitor is cancelled before the new one is launched, so this path
                    // never leaves two monitor loops running.
                    n?.cancel()
                    at.monitorJob = at.viewModelScope.launch { at.monitorConnection() }
                    at.saveMode(s1)
                }
            }
        }
    }
}
