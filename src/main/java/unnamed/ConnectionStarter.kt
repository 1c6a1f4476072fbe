/*
 * Runs one connection attempt for the session identified by sessionKey. It first has the
 * controller stop any earlier runtime on the IO dispatcher, then checks that the UI is still
 * CONNECTING for this same session before going further. It then validates the settings (Xray
 * availability, resolvers, a DNS server profile), stores the chosen DNS server on the controller
 * and hands off to VpnController.startVpn. When a check or the start itself fails for the current
 * session, serverPoolName is cleared and the UI state is reset to DISCONNECTED, so a later start
 * finds no leftover session.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionStarter(
    private val model: VpnController,
    private val sessionKey: String,
) {
    /**
     * The result is decided by comparing sessionKey with model.serverPoolName after each
     * suspension, so a start that a disconnect or a newer session has overtaken ends quietly.
     */
    suspend fun start() {
        // The Boolean returned here gates the whole start: false means the previous runtime could
        // not be stopped.
        val allowed = withContext(Dispatchers.IO) {
            model.stopPreviousRuntime()
        }
        if (!allowed) {
            // The reset applies only while this session still owns a CONNECTING attempt; if the
            // user cancelled or another session took over, the stale call leaves their state
            // alone.
            if (model.uiState().connectionStatus == ConnectionState.CONNECTING && model.serverPoolName == sessionKey) {
                model.appendLog("Connection start blocked: previous runtime is still active")
                model.serverPoolName = ""
                model.isStarting = true
                model.updateUiState(
                    model.uiState().copy(
                        connectionStatus = ConnectionState.DISCONNECTED,
                        activeTransport = "auto",
                        runtimeStatus = RuntimeStatus(),
                        connectionProgress = ConnectionProgressState(),
                        connectionError = ConnectionErrorState(),
                        diagnostics = DiagnosticsState(),
                    ),
                )
            }
            return
        }
        // This is checked again because the state may have changed while the previous runtime was
        // being stopped; it returns without a reset so the newer owner's state is kept.
        if (model.uiState().connectionStatus != ConnectionState.CONNECTING || model.serverPoolName != sessionKey) {
            return
        }
        withContext(Dispatchers.IO) {
            model.prepareRuntime()
        }
        // The defaulted settings feed the plan and the checks, and are also written back into UI
        // state before startVpn.
        val settings = applyRoutingDefaults(model.uiState().settings)
        // Xray counts as available only with a non-blank URI and transport mode auto or xray; for
        // example, mode "dns" with a URI set gives false.
        val xrayAvailable = !settings.xrayUri.isBlank() &&
            (settings.transportMode == "auto" || settings.transportMode == "xray")
        model.log(
            "Connection plan: session=${VpnController.sessionLabel(sessionKey)}, " +
                "transport=${settings.transportMode}, awgAvailable=false, xrayAvailable=$xrayAvailable, " +
                "resolverCount=${resolverSettings(settings).resolvers.size}, " +
                "nodes=awg:${VpnController.nodeName(model, settings.activeAmneziaWgNodeId)}/xray:${VpnController.nodeName(model, settings.activeXrayNodeId)}/stormdns:${VpnController.nodeName(model, settings.activeStormDnsNodeId)}",
        )
        // In "vpn" connection mode the start goes on even with no Xray URI and no resolvers; in
        // any other mode at least one of the two is needed.
        val vpnMode = settings.connectionMode == "vpn"
        if (
            !vpnMode &&
            !xrayAvailable &&
            resolverSettings(settings).resolvers.isEmpty()
        ) {
            model.appendLog("AWG config, Xray URI, or CottenDNS resolvers are required to connect")
            model.serverPoolName = ""
            model.isStarting = true
            model.updateUiState(
                model.uiState().copy(
                    connectionStatus = ConnectionState.DISCONNECTED,
                    runtimeStatus = RuntimeStatus(),
                    connectionProgress = ConnectionProgressState(),
                    connectionError = ConnectionErrorState(),
                    diagnostics = DiagnosticsState(),
                ),
            )
            return
        }

        val selectedConnection = findSelectedConnection(settings)
        val serverDns = resolveServerDns(settings)
        // A DNS server profile is needed unless resolver mode is "vpn" and transport is not "dns";
        // for example, resolver mode vpn with transport dns still requires one.
        val stormdnsRequired = resolverSettings(settings).mode != "vpn" || settings.transportMode == "dns"
        if (stormdnsRequired && serverDns == null) {
            // The message depends on whether the selected connection uses the "custom" encryption
            // method.
            model.appendLog(
                if (selectedConnection.encryptionMethod == "custom") {
                    "Custom CottenDNS domain and encryption key are required"
                } else {
                    "No CottenDNS server profile configured"
                },
            )
            model.serverPoolName = ""
            model.isStarting = true
            model.updateUiState(
                model.uiState().copy(
                    connectionStatus = ConnectionState.DISCONNECTED,
                    runtimeStatus = RuntimeStatus(),
                    connectionProgress = ConnectionProgressState(),
                    connectionError = ConnectionErrorState(),
                    diagnostics = DiagnosticsState(),
                ),
            )
            return
        }
        // This is set before startVpn and may be null when no DNS server profile is required.
        model.serverDns = serverDns
        val connectionSettings = normalizeSettings(settings)
        model.updateUiState(
            model.uiState().copy(settings = settings, activeProfileName = selectedConnection.name),
        )

        val started = VpnController.startVpn(model, sessionKey, selectedConnection, serverDns, connectionSettings)
        if (started) {
            model.updateUiState(
                model.uiState().copy(
                    localIpAddress = model.networkIpAddress(),
                    activeProfileName = selectedConnection.name,
                ),
            )
            return
        }
        // On a failed start the runtime is stopped on IO first; then the stats, health-check and
        // progress jobs are stopped and the UI drops stats and the active profile.
        withContext(Dispatchers.IO) {
            model.stopRuntime()
        }

        // dnsFlag returns to the default resolver profile id, so the next attempt starts from
        // default resolver settings.
        model.dnsFlag = defaultResolverSettings().profileId
        model.serverPoolName = ""
        model.isStarting = true
        model.stopStatsPolling()
        model.stopHealthCheck()
        model.stopProgressUpdates()
        model.appendLog("Connection failed")
        model.updateUiState(
            model.uiState().copy(
                connectionStatus = ConnectionState.DISCONNECTED,
                localIpAddress = model.networkIpAddress(),
                activeProfileName = null,
                connectionStats = ConnectionStats(),
                runtimeStatus = RuntimeStatus(),
                connectionProgress = ConnectionProgressState(),
                connectionError = ConnectionErrorState(),
                diagnostics = DiagnosticsState(),
            ),
        )
    }

}
