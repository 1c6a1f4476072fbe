package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main view model: the connection UI state (a Compose state, so the screen follows it), the
 * connection log, the settings kept in files/settings.bin, and the bookkeeping of the connection
 * jobs. It receives the runtime services' events through AppEventReceiver kinds 0-2.
 */
public final class VpnController extends AndroidViewModel {
    /** Read by the event receivers before each call. */
    public static final NetworkState STATE = new NetworkState(false);
    public static final NetworkState NETWORK_STATE = STATE;
    private static final int MAX_LOG_LINES = 300;

    public final Context context;
    public final LazyValue connectionControllerLazy;
    private final MutableState<ConnectionUiState> uiStateHolder;
    private final List<AppEventReceiver> receivers = new ArrayList<>();
    public ErrorHandlingJob statusJob;
    public ErrorHandlingJob startJob;
    public ErrorHandlingJob stopJob;
    public ErrorHandlingJob reconnectJob;
    public kotlinx.coroutines.Job monitorJob;
    /** When the last connection error was shown; a connection that became ready clears it. */
    public long errorTimestamp;
    public boolean connectCancelled;
    public long connectStartedAt;
    public String sessionId;
    public long startTime;
    public long lastActivity;

    public VpnController(Application application) {
        super(application);
        this.context = application;
        this.connectionControllerLazy = new LazyValue(() -> new ServiceSupplier(this, 3).get());
        this.launchConfig = new DesiredVpnStore(application.getNoBackupFilesDir());
        ConnectionUiState initial = new ConnectionUiState(ConnectionState.DISCONNECTED, "auto", loadSettings(), Collections.emptyList(),
                "", false, false, null, Collections.emptyList(), new PortRange(0, 127), new ConnectionLog(),
                new ConnectionProgressState(null, 0, 0, 0, 0, 0, null, 127), new ErrorState(null, null, 0L, 15),
                Collections.emptyList(), new ConnectionMetrics(), new ScanResult(), "", "");
        this.uiStateHolder = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    private File settingsFile() {
        return new File(context.getFilesDir(), "settings.bin");
    }

    /** The saved settings, or the defaults when none are saved or they no longer read. */
    private WhiteZiaSettings loadSettings() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(settingsFile()))) {
            return (WhiteZiaSettings) in.readObject();
        } catch (Exception e) {
            return new WhiteZiaSettings(null, null, null, null, null, 0, null, null, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, false, null, null, false, null, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, -1, -1, -1);
        }
    }

    public ConnectionUiState getUiState() {
        return uiStateHolder.getValue();
    }

    public ConnectionUiState currentState() {
        return getUiState();
    }

    public ConnectionUiState uiState() {
        return getUiState();
    }

    public ConnectionUiState getViewSnapshot() {
        return getUiState();
    }

    public void setUiState(ConnectionUiState state) {
        uiStateHolder.setValue(state);
    }

    public void updateState(ConnectionUiState state) {
        setUiState(state);
    }

    /** Shows and saves new settings; a running VPN session takes them without going down. */
    public void applySettings(WhiteZiaSettings settings) {
        boolean changed = settings != getUiState().settings;
        updateSettings(settings);
        if (changed) {
            updateTunnel(settings);
        }
        File file = settingsFile();
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(settings);
        } catch (Exception e) {
            log("[ERROR] Settings were not saved: " + e.getMessage());
            return;
        }
        tmp.renameTo(file);
    }

    /**
     * The tunnel of the selected profile as the settings jobs see it (TunnelManager): while a VPN
     * session is up, its launch request takes the settings and ActionContinuation kind 5 hands
     * them to the running service; otherwise kind 4 prepares the profile's runtime ahead.
     */
    private void updateTunnel(WhiteZiaSettings settings) {
        ConnectionState status = getUiState().connectionStatus;
        TunnelManager manager = new TunnelManager(context, settings.xrayUri, new File(context.getNoBackupFilesDir(), "runtime-prewarm"));
        manager.activeProfileId = settings.selectedConnectionProfileId;
        manager.state = new TunnelManager.State(status);
        ProfileSettings profile = new ProfileSettings(SettingsSupportKt.toDnsSettings(settings).getConnectionMode(), Collections.emptyMap());
        ActionContinuation job = new ActionContinuation(manager, getProfile(), profile, null, 4);
        if (status == ConnectionState.CONNECTED && sessionId != null) {
            try {
                RuntimeLaunchStore.save(context, new LaunchRequest(sessionId, null, settings));
            } catch (java.io.IOException e) {
                log("[ERROR] " + e.getMessage());
                return;
            }
            job = new ActionContinuation(manager, manager.activeProfileId, profile, null, 5);
        }
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(this), null, job, 1);
    }

    /** Makes the connection profile with this id the selected one. */
    public void selectProfile(String profileId) {
        WhiteZiaSettings settings = getUiState().settings;
        if (profileId == null || profileId.equals(settings.selectedConnectionProfileId)) {
            return;
        }
        // Imported profiles are "custom", whose server the connect reads from the custom server fields
        // (resolveServerDns): they take the picked profile's domain, key and method (fields 7-9), the
        // first profile's for an unknown id, as the connect falls back (findSelectedConnection).
        List profiles = NetworkUtils.getConnectionsList(settings);
        ConnectionProfile picked = (ConnectionProfile) profiles.stream()
                .filter(profile -> profileId.equals(((ConnectionProfile) profile).id)).findFirst().orElse(profiles.get(0));
        applySettings(WhiteZiaSettings.copyWith(settings, profileId, null, null, null, null, null, null, picked.domain, picked.key,
                picked.method, null, null, null, null, null, null,
                null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null,
                false, null, null, false, null, false, false, null, false, null, null, null, null, null, 0L, null, null,
                null, null, null, null, null, -2 & ~(128 | 256 | 512), -1, -1));
    }

    /** Re-reads the device's IP address. */
    public void refreshState() {
        setUiState(ConnectionUiState.copy(getUiState(), null, null, null, localIpAddress(), false, false, null, null, null, null, null, null, null, null, null, 262127));
    }

    private static String localIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address && nif.isUp()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Adds a line to the connection log, keeping the newest 300. */
    public void log(String line) {
        List logs = new ArrayList(getUiState().connectionLogs);
        logs.add(line);
        while (logs.size() > MAX_LOG_LINES) {
            logs.remove(0);
        }
        setUiState(ConnectionUiState.copy(getUiState(), null, null, null, null, false, false, null, logs, null, null, null, null, null, null, null, 261887));
    }

    public void publishStatus(String message) {
        log(message);
    }

    /** A short form of a session id for the log. */
    public static String sessionTag(String sessionId) {
        return sessionId.length() > 8 ? sessionId.substring(0, 8) : sessionId;
    }

    public long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Registers the receivers of the proxy, scan and VPN runtime events once. */
    public void lifecycle() {
        if (!receivers.isEmpty()) {
            return;
        }
        String[] actions = {"shop.whitezia.client.proxy.EVENT", "shop.whitezia.client.scan.EVENT", "shop.whitezia.client.vpn.EVENT"};
        for (int kind = 0; kind < actions.length; kind++) {
            AppEventReceiver receiver = new AppEventReceiver(kind, this);
            // 4 is Context.RECEIVER_NOT_EXPORTED: the events come from the app's own services.
            context.registerReceiver(receiver, new IntentFilter(actions[kind]), 4);
            receivers.add(receiver);
        }
    }

    @Override
    protected void onCleared() {
        for (AppEventReceiver receiver : receivers) {
            context.unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    /** Clears the previous attempt's progress and check result before a start. */
    public void prepareStart() {
        setUiState(ConnectionUiState.copy(getUiState(), null, null, null, null, false, false, null, null, null, null,
                new ConnectionProgressState(null, 0, 0, 0, 0, 0, null, 127), new ErrorState(null, null, 0L, 15), null, null, null, 255999));
    }

    public void resetCounters() {
        setUiState(ConnectionUiState.copy(getUiState(), null, null, null, null, false, false, null, null, new PortRange(0, 127), null, null, null, null, null, null, 261631));
    }

    /** Forgets the events of earlier sessions. */
    public void clearPending() {
        connectCancelled = false;
    }

    /** Forgets the current session before a mode switch rebuilds the tunnel. */
    public void resetSession() {
        sessionId = null;
        prepareStart();
    }

    /** Cancels the start, reconnect and monitor jobs of the current session. */
    public void shutdown() {
        connectCancelled = true;
        for (kotlinx.coroutines.Job job : new kotlinx.coroutines.Job[]{startJob, reconnectJob, monitorJob}) {
            if (job != null) {
                job.cancel(null);
            }
        }
        startJob = null;
        reconnectJob = null;
        monitorJob = null;
    }

    private boolean isCurrent(String eventSessionId) {
        return sessionId != null && sessionId.equals(eventSessionId);
    }

    /** A runtime service reports its tunnel as up. */
    public void onSessionReady(String eventSessionId, String message, String source) {
        if (!isCurrent(eventSessionId)) {
            return;
        }
        lastActivity = currentTime();
        if (!message.isEmpty()) {
            log(message);
        }
        // The bookkeeping of the session's start: its protocol, the check note, the watch.
        ConnectionProfile connection = ConnectionStartSupportKt.selectedConnection(getUiState().settings);
        ConnectionStateCoroutine bookkeeping = new ConnectionStateCoroutine(this, eventSessionId, source, connection == null ? "" : String.valueOf(connection.label));
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(this), null, (scope, completion) -> bookkeeping.invoke((kotlin.coroutines.Continuation) completion), 1);
    }

    /** Takes the state that the runtime saved for a session started elsewhere. */
    public static void beginConnect(VpnController model, ProfileEntry status) {
        model.applyRuntimeStatus(status);
    }

    /** The connected profile's name is the one shown. */
    public static void rememberProfile(VpnController model, String name) {
        model.setUiState(ConnectionUiState.copy(model.getUiState(), null, null, null, null, false, false, name, null, null, null, null, null, null, null, null, 262015));
    }

    /** A line of the session's runtime: ResolverDispatch takes what it reads off it, and logs the rest. */
    public void appendLog(String eventSessionId, String message) {
        if (isCurrent(eventSessionId) && !message.isEmpty()) {
            new ResolverDispatch(message, this, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    public void onVpnProgress(String eventSessionId, String message, String phase) {
        if (!isCurrent(eventSessionId)) {
            return;
        }
        if (!message.isEmpty()) {
            log(message);
        }
        setUiState(ConnectionUiState.copy(getUiState(), null, null, null, null, false, false, null, null, null, null,
                new ConnectionProgressState(phase, 0, 0, 0, 0, 0, message, 62), null, null, null, null, 260095));
    }

    public void onVpnFailed(String eventSessionId, String message) {
        onFailed(eventSessionId, message);
    }

    public void onProxyFailed(String eventSessionId, String message) {
        onFailed(eventSessionId, message);
    }

    private void onFailed(String eventSessionId, String message) {
        if (!isCurrent(eventSessionId)) {
            return;
        }
        log("[ERROR] " + message);
        sessionId = null;
        setUiState(ConnectionUiState.copy(getUiState(), ConnectionState.DISCONNECTED, null, null, null, false, false, null, null, null, null,
                null, new ErrorState("failed", message, System.currentTimeMillis(), 0), null, null, null, 258046));
    }

    /**
     * The resolver scan started from the settings progressed or ended: its end goes to the log, and
     * the valid resolvers of a completed scan become the resolver list.
     */
    public void onScanEvent() {
        ScanProgress state = ScanStateStore.current(context);
        if (state == null || !state.scanId.equals(scanRequestId) || "running".equals(state.status)) {
            return;
        }
        scanRequestId = null;
        log(state.activity);
        if ("completed".equals(state.status) && !state.valid.isEmpty()) {
            applySettings(ResolverSupportKt.copy(getUiState().settings, String.join("\n", state.valid), getUiState().settings.customResolverText));
        }
    }
    /** Whether something listens on this local port (a runtime left running). */
    public static boolean isAllowed(int port) {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A line of a runtime's output for the log. */
    public void handleOutput(String line) {
        log(line);
    }

    /** A debug line of a runtime, logged only at DEBUG level. */
    public void handleError(String line) {
        if ("DEBUG".equals(getUiState().settings.logLevel)) {
            log("[DEBUG] " + line);
        }
    }

    // Connection start (ConnectionStarter): the session being started, what it keeps for the
    // runtime, and the runtime services it starts and stops.

    /** The server DNS profile and the resolver profile id of the session being started. */
    public ConnectionProfile serverDns;
    public String dnsFlag;

    /** The session being started; the start gives up once another one (or none) is current. */
    public String getServerPoolName() {
        return sessionId;
    }

    public void setServerPoolName(String sessionKey) {
        sessionId = sessionKey;
    }

    /** Set when a start gives up, so its session's events are no longer taken. */
    public boolean isStarting() {
        return connectCancelled;
    }

    public void setStarting(boolean cancelled) {
        connectCancelled = cancelled;
    }

    public void updateUiState(ConnectionUiState state) {
        setUiState(state);
    }

    public void appendLog(String line) {
        log(line);
    }

    public String networkIpAddress() {
        return localIpAddress();
    }

    public static String sessionLabel(String sessionId) {
        return sessionTag(sessionId);
    }

    /** A node id for the log, "none" when no node is chosen. */
    public static String nodeName(VpnController model, String nodeId) {
        return nodeId == null || nodeId.isEmpty() ? "none" : nodeId;
    }

    /** Makes the folder of the runtime state files. */
    public void prepareRuntime() {
        new File(context.getNoBackupFilesDir(), "runtime-state").mkdirs();
    }

    // The runtime services (ServiceSupplier kinds 4, 5 and the default): their binding, their
    // launcher (with the desired VPN record and the service of each mode) and their host.
    public final DesiredVpnStore launchConfig;
    public final java.util.Map<String, Class<?>> launchOptions = java.util.Map.of("vpn", shop.whitezia.client.vpn.WhiteZiaVpnService.class,
            "proxy", shop.whitezia.client.proxy.WhiteZiaProxyService.class);
    public final kotlin.Lazy<ServiceBinding> serviceBinding = kotlin.LazyKt.lazy(() -> (ServiceBinding) new ServiceSupplier(this, 4).get());
    public final kotlin.Lazy<ServiceLauncher> serviceLauncher = kotlin.LazyKt.lazy(() -> (ServiceLauncher) new ServiceSupplier(this, 5).get());
    public final kotlin.Lazy<ServiceHost> serviceHost = kotlin.LazyKt.lazy(() -> (ServiceHost) new ServiceSupplier(this, 6).get());

    /** Stops what a previous session left running; true once its ports are free, false if one stays taken for 3 s. */
    public boolean stopPreviousRuntime() {
        return serviceHost.getValue().stopPrevious();
    }

    /** Stops the runtime services and forgets the desired VPN, so that nothing brings it back. */
    public void stopRuntime() {
        serviceLauncher.getValue().forget(null);
        serviceBinding.getValue().release();
        serviceHost.getValue().stopAll();
    }

    public void stopStatsPolling() {
        statusJob = cancelled(statusJob);
    }

    public void stopHealthCheck() {
        if (monitorJob != null) {
            monitorJob.cancel(null);
        }
        monitorJob = null;
    }

    public void stopProgressUpdates() {
        reconnectJob = cancelled(reconnectJob);
    }

    private static ErrorHandlingJob cancelled(ErrorHandlingJob job) {
        if (job != null) {
            job.cancel(null);
        }
        return null;
    }

    /**
     * Starts the session's runtime service through the service launcher. False when the system
     * refuses the start.
     */
    public static boolean startVpn(VpnController model, String sessionKey, ConnectionProfile connection, ConnectionProfile serverDns,
                                   ListenSettings listen) {
        model.carrier = TransportRuntime.carrier(model.context, model.getUiState().settings);
        if (!model.serviceLauncher.getValue().start(sessionKey, listen)) {
            model.log("[ERROR] " + model.getUiState().connectionVerification.message);
            return false;
        }
        model.log("Starting " + connection.label + " via " + (serverDns == null ? "system DNS" : serverDns.domain) + " on " + listen.getListenIp() + ":" + listen.getListenPort());
        return true;
    }

    // Runtime ports and services (ActionRouter kinds 23-24).
    /** The local port the running runtime listens on; 0 while none runs. */
    public int localPort;

    /** The Xray profile of the settings: its node id and its config. */
    public RuntimeProfile getProfile() {
        WhiteZiaSettings settings = getUiState().settings;
        return new RuntimeProfile(settings.activeXrayNodeId, settings.xrayUri);
    }

    // DNS resolvers: the discovery and the resolver scan that the settings start.

    /** The discovery's last fallback: Yandex DNS. */
    @SuppressWarnings("unchecked")
    public static final List<String> yandexResolvers = (List<String>) DnsServerFilter.safeDnsServers;
    public static final VpnControllerCompanion Companion = new VpnControllerCompanion();
    public final ResolverDiscovery resolver = new ResolverDiscovery();
    public final MultiStateHolder store = new MultiStateHolder(getApplication(), false);
    private String scanRequestId;

    /** Shows new settings; applySettings also saves them. */
    public void updateSettings(WhiteZiaSettings settings) {
        setUiState(ConnectionUiState.copy(getUiState(), null, null, settings, null, false, false, null, null, null, null, null, null, null, null, null, 262139));
    }

    public void findResolvers() {
        ResolverSupportKt.startDnsDiscovery(this);
    }

    /**
     * Scans the settings' resolver list in WhiteZiaScanService: each resolver is asked for the
     * selected server's domain. The runtime and scan requests go to files the service reads by id.
     */
    public void startResolverScan() {
        WhiteZiaSettings settings = getUiState().settings;
        ConnectionProfile server = ConnectionStartSupportKt.resolveServerDns(settings);
        String id = "scan-" + System.currentTimeMillis();
        File files = context.getFilesDir();
        int workers = 1;
        try {
            workers = Math.max(1, Integer.parseInt(getUiState().scanWorkerCount.trim()));
        } catch (NumberFormatException ignored) {
        }
        try {
            writeRequest(new File(files, "runtime-requests/" + id + ".json"),
                    new org.json.JSONObject().put("serverProfile", server == null ? null : server.domain));
            writeRequest(new File(files, "scan-requests/" + id + ".json"), new org.json.JSONObject()
                    .put("outputPath", new File(files, "scan/" + id + ".txt").getPath())
                    .put("displayName", server == null ? "" : server.label)
                    .put("parallelism", workers)
                    .put("domains", new org.json.JSONArray().put(server == null ? "" : server.domain))
                    .put("resolvers", new org.json.JSONArray(ListParser.parse(settings.resolverText).items)));
        } catch (Exception e) {
            log("[ERROR] Scan launch request is missing: " + e.getMessage());
            return;
        }
        scanRequestId = id;
        lifecycle();
        context.startService(new android.content.Intent(context, shop.whitezia.client.scan.WhiteZiaScanService.class)
                .putExtra(shop.whitezia.client.scan.WhiteZiaScanService.EXTRA_REQUEST_ID, id));
    }

    private static void writeRequest(File file, org.json.JSONObject json) throws java.io.IOException {
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- ConnectionWatchJob's names for the controller's state and runtime ----
    /** Set to keep the runtime check away from the state; the check clears it after a disconnect. */
    public boolean skipRuntimeCheck;
    /** The runtime services, which shutdown() stops. */
    public final kotlin.Lazy<RuntimeManager> runtimeManager = kotlin.LazyKt.lazyOf(this::stopRuntime);

    public interface RuntimeManager {
        void shutdown();
    }

    public ConnectionUiState connectionState() {
        return getUiState();
    }

    public void refreshRuntime() {
        refreshState();
    }

    public void cancelPending() {
        shutdown();
    }

    public String getActiveSessionId() {
        return sessionId;
    }

    public ErrorHandlingJob getConnectJob() {
        return startJob;
    }

    public long getConnectingSince() {
        return connectStartedAt;
    }

    /** The state the runtime of the current mode saved, or null when it saved none. */
    public ProfileEntry checkState() {
        String mode = SettingsSupportKt.toDnsSettings(getUiState().settings).getConnectionMode();
        return VpnRuntimeBinding.readSessionFile(VpnRuntimeBinding.runtimeStateFile(context, mode));
    }

    /** Takes the runtime's saved state as the controller's: its session, profile and whether it is up. */
    public void applyRuntimeStatus(ProfileEntry status) {
        sessionId = status.sessionId;
        ConnectionState state = "ready".equals(status.status) ? ConnectionState.CONNECTED
                : "starting".equals(status.status) ? ConnectionState.CONNECTING : ConnectionState.DISCONNECTED;
        setUiState(ConnectionUiState.copy(getUiState(), state, null, null, null, false, false, status.connectionProfileId, null, null, null,
                null, null, null, null, null, 262014));
    }

    /** The tunnel is down for the given reason, which goes to the log. */
    public void markDisconnected(String reason) {
        log(reason);
        sessionId = null;
        setUiState(ConnectionUiState.copy(getUiState(), ConnectionState.DISCONNECTED, null, null, null, false, false, null, null, null, null,
                null, null, null, null, null, 262142));
    }

    // ---- ResolverDispatch: what it reads off the runtime's lines, and where it puts it ----
    public static final NetworkState statusRegex = new NetworkState("WD_PROGRESS phase=(\\S+)");
    /** A stream of the runtime opened or closed, by its number. */
    public static final NetworkState openRegex = new NetworkState("stream (\\d+) opened");
    public static final NetworkState closeRegex = new NetworkState("stream (\\d+) closed");
    public final Object pendingLock = new Object();
    public final java.util.Map<Integer, Long> pendingRequests = new java.util.HashMap<>();
    public long pendingUpdatedAt;
    public final TrafficTotals trafficTotals = new TrafficTotals();
    public long lastProgressUpdate;
    public long lastResolverUpdate;
    /** The carrier the phone reported when the session started: its working resolver is remembered for it. */
    public String carrier = "megafon_yota";

    public void updatePending(long now) {
        pendingUpdatedAt = now;
    }

    /** The runtime's resolvers changed: the active ones join the resolver cache, for all and for the carrier. */
    public void onResolversChanged(ConnectionLog resolvers) {
        store.cacheResolvers(resolvers.active, carrier, ResolverFilter.INSTANCE);
    }

    /** A line that carries nothing ResolverDispatch reads goes to the log. */
    public static void handleLine(VpnController controller, String line) {
        controller.log(line);
    }
}
