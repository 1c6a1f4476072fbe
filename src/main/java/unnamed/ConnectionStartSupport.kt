package unnamed

// The forms of the connection state and settings that the connection start (ConnectionStarter)
// reads and writes.

/** A fresh resolver runtime state, connection check, diagnostics and traffic count. */
fun RuntimeStatus() = ConnectionLog()

fun ConnectionErrorState() = ErrorState(null, null, 0L, 15)

fun DiagnosticsState() = ConnectionMetrics()

fun ConnectionStats() = PortRange(0, 1)

/** The UI state with the named parts replaced. */
fun ConnectionUiState.copy(
    connectionStatus: ConnectionState = this.connectionStatus,
    activeTransport: String? = activeTransportMode,
    settings: WhiteZiaSettings = this.settings,
    localIpAddress: String? = networkIpAddress,
    activeProfileName: String? = activeConnectionProfileId,
    connectionStats: PortRange = this.connectionStats,
    runtimeStatus: ConnectionLog? = resolverRuntimeState,
    connectionProgress: ConnectionProgressState? = this.connectionProgress,
    connectionError: ErrorState = connectionVerification,
    diagnostics: ConnectionMetrics? = serverTestState,
) = ConnectionUiState(
    connectionStatus, activeTransport, settings, serverPool, localIpAddress, batteryOptimizationIgnored,
    notificationsEnabled, activeProfileName, connectionLogs, connectionStats, runtimeStatus, connectionProgress,
    connectionError, autoTuneTrialResults, diagnostics, scanState, scanWorkerCount, scanConnectionProfileId,
)

/** The name a connection profile is shown under. */
val ConnectionProfile.name: String? get() = label

/** How the profile reaches its server: "custom" takes the domain and key from the settings. */
val ConnectionProfile.encryptionMethod: String? get() = serverMode

/** The settings with the transport that the routing picks (automatic, forced DNS or chosen). */
fun applyRoutingDefaults(settings: WhiteZiaSettings): WhiteZiaSettings {
    val transport = NetUtils.resolveRoutingMode(settings).value
    if (transport == settings.transportMode) return settings
    return WhiteZiaSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
        null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false,
        null, false, null, null, false, null, false, false, null, false, transport, null, null, null,
        null, 0L, null, null, null, null, null, null, null, -1, -1, 536805375)
}

/** The resolvers a connection uses, the resolver profile they come from and the connection mode (proxy or vpn). */
class ResolverChoice(val profileId: String, val resolvers: List<String>, val mode: String)

/** Custom resolvers when they are on, else the selected resolver profile's, else the typed list. */
fun resolverSettings(settings: WhiteZiaSettings): ResolverChoice {
    val profile = settings.resolverProfiles.filterIsInstance<ResolverProfile>()
        .firstOrNull { it.id == settings.selectedResolverProfileId }
    val text = when {
        settings.customResolversEnabled && !settings.customResolverText.isNullOrBlank() -> settings.customResolverText
        profile != null -> profile.addresses
        else -> settings.resolverText
    }
    val resolvers = ListParser.parse(text.orEmpty()).items.map { it.toString() }
    return ResolverChoice(profile?.id ?: defaultResolverSettings().profileId, resolvers, settings.connectionMode.orEmpty())
}

fun defaultResolverSettings() = ResolverChoice("", emptyList(), "normal")

/**
 * The DNS server of the selected connection: a "custom" profile takes the settings' custom domain,
 * key and method. Null while the domain or key is blank.
 */
fun resolveServerDns(settings: WhiteZiaSettings): ConnectionProfile? {
    val connection = settings.findSelectedConnection()
    val custom = connection.serverMode == "custom"
    val domain = if (custom) settings.customServerDomain else connection.domain
    val key = if (custom) settings.customServerEncryptionKey else connection.key
    if (domain.isNullOrBlank() || key.isNullOrBlank()) return null
    val method = if (custom) settings.customServerEncryptionMethod else connection.method
    return ConnectionProfile(connection.id, connection.label, connection.serverMode, domain.trim(), key.trim(), method,
        connection.resolverId, connection.mode)
}

@JvmName("selectedConnection")
fun findSelectedConnection(settings: WhiteZiaSettings) = settings.findSelectedConnection()

/** The listen address the runtime of these settings uses. */
fun normalizeSettings(settings: WhiteZiaSettings) = settings.toDnsSettings()
