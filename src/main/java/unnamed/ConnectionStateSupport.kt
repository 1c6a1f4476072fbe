package unnamed

import kotlinx.coroutines.delay

/*
 * The names that ConnectionStateCoroutine (the bookkeeping of a session reported ready) gives to
 * the controller's own members and state.
 */

typealias ConnectionViewModel = VpnController

/** How a connection was checked: through its SOCKS listener. */
enum class VerificationMethod { SocksProxy }

fun ErrorState(status: String, message: String, checkedAtMillis: Long, @Suppress("UNUSED_PARAMETER") method: VerificationMethod) =
    ErrorState(status, message, checkedAtMillis, 0)

fun ErrorState() = ConnectionErrorState()

fun ConnectionProgress(phase: String, percent: Int) = ConnectionProgressState(phase, percent, 0, 0, 0, 0, null, 124)

val ConnectionUiState.status: ConnectionState get() = connectionStatus

/** The connection request the state stands for: the settings' mode. */
val ConnectionUiState.request: ProfileSettings
    get() = ProfileSettings(settings.toDnsSettings().connectionMode, emptyMap())

/** The UI state of a connected session with the named parts replaced. */
fun ConnectionUiState.copy(
    status: ConnectionState,
    mode: String,
    serverInfo: List<*>,
    stats: PortRange,
    progress: ConnectionProgressState,
    verification: ErrorState,
) = ConnectionUiState(
    status, mode, settings, serverInfo, networkIpAddress, batteryOptimizationIgnored, notificationsEnabled,
    activeConnectionProfileId, connectionLogs, stats, resolverRuntimeState, progress, verification, autoTuneTrialResults,
    serverTestState, scanState, scanWorkerCount, scanConnectionProfileId,
)

/** The protocol the runtime reported in its saved state. */
val ProfileEntry.protocol: String get() = transportMode

var VpnController.connectedAt: Long
    get() = startTime
    set(value) {
        startTime = value
    }

var VpnController.lastActivityAt: Long
    get() = lastActivity
    set(value) {
        lastActivity = value
    }

fun VpnController.timestamp(): Long = currentTime()

fun VpnController.setState(state: ConnectionUiState) = setUiState(state)

fun VpnController.isSuperseded(session: String) = sessionId != session

/** The state that the runtime of this mode saved. */
fun VpnController.connect(mode: String): ProfileEntry? = VpnRuntimeBinding.readSessionFile(VpnRuntimeBinding.runtimeStateFile(context, mode))

/** The state that the runtime of this mode saved for this session; null for another session. */
fun VpnController.switchProfile(mode: String, session: String): ProfileEntry? = connect(mode)?.takeIf { it.sessionId == session }

fun VpnController.serverInfo(): List<*> = currentState().serverPool

/** The ready VPN session is kept: marked as ready once and its service bound. */
fun VpnController.saveMode(mode: String) {
    if (mode == "vpn") serviceBinding.value.bind(sessionId)
}

/** While connected, the screen's state is compared with the runtime's every 30 s. */
suspend fun VpnController.monitorConnection() {
    while (true) {
        delay(30_000)
        ConnectionWatchJob(this).run()
    }
}
