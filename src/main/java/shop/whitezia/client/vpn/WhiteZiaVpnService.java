package shop.whitezia.client.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.github.shadowsocks.bg.Tun2proxy;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.SupervisorKt;
import shop.whitezia.client.R;
import unnamed.ActionDispatcher;
import unnamed.Callback;
import unnamed.CottenMaxStatusParser;
import unnamed.DesiredVpnState;
import unnamed.DesiredVpnStore;
import unnamed.ProfileEntry;
import unnamed.VpnLaunchConfig;
import unnamed.VpnRuntimeBinding;
import unnamed.VpnTrafficWarmupCoroutine;
import shop.whitezia.client.proxy.WhiteZiaProxyService;
import unnamed.LaunchRequest;
import unnamed.MergedSuspendLambda;
import unnamed.ProfileDefaults;
import unnamed.ListenSettings;
import unnamed.MultiCaseContinuation;
import unnamed.ProcessLauncher;
import unnamed.ProcessRunner;
import unnamed.ProcessState;
import unnamed.RuntimeLaunchStore;
import unnamed.SettingsSupportKt;
import unnamed.LaunchSpec;
import unnamed.TransportRuntime;
import unnamed.VpnConnector;
import unnamed.VpnRoutes;
import unnamed.WhiteZiaWorkCoroutine;
import unnamed.NetworkChangeCallback;
import unnamed.NetworkMonitor;
import unnamed.ResolvedSettings;
import unnamed.StopState;
import unnamed.VpnServiceContinuation;
import unnamed.WhiteZiaSettings;
import unnamed.TunnelConfig;

/**
 * The VPN service. An intent with action START (extras SESSION_ID and, for the tunnel engine,
 * PROXY_URL: the SOCKS endpoint of the runtime) brings it to the foreground, starts the runtime
 * of the transport of the session's launch request (RuntimeLaunchStore), sets up the TUN interface
 * and hands the TUN to tun2proxy once the runtime listens; STOP, a revoke or destroy takes it down. What it
 * does is reported with the shop.whitezia.client.vpn.EVENT broadcast (extras TYPE
 * ready|log|progress|failed, MESSAGE, SESSION_ID, PHASE) that AppEventReceiver reads.
 */
public final class WhiteZiaVpnService extends VpnService {
    public static final String ACTION_START = "shop.whitezia.client.vpn.START";
    public static final String ACTION_STOP = "shop.whitezia.client.vpn.STOP";
    public static final String EXTRA_SESSION_ID = "shop.whitezia.client.vpn.extra.SESSION_ID";
    public static final String EXTRA_PROXY_URL = "shop.whitezia.client.vpn.extra.PROXY_URL";
    public static final int NOTIFICATION_ID = 7081;
    /** Read by callers only to make sure the class is initialised. */
    public static final int initMarker = 0;
    public static final int stability = 0;
    private static final String TAG = "WhiteZiaVpnService";
    private static final String CHANNEL_ID = "whitezia-vpn";
    private static final int MTU = 1500;

    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public volatile String sessionId = "";
    public volatile String connectionId;
    public volatile boolean isConnecting;
    public volatile boolean stopRequested;
    public volatile TunnelConfig activeConfig;
    public volatile ParcelFileDescriptor tunInterface;
    public volatile boolean isRunning;
    public volatile boolean stopping;
    public volatile boolean tunnelStopped = true;
    public volatile boolean awaitingNetwork;
    public volatile boolean reconnectRequested;
    public final AtomicReference<String> lastError = new AtomicReference<>();
    public Job restartJob;
    /** Signalled on every change of the underlying networks. */
    public final Signal networkEvents = new Signal();
    public NetworkMonitor networkMonitor;
    private NetworkChangeCallback networkCallback;
    private String proxyUrl;
    /** The running Xray runtime process, its spec and its stdin (closing it stops the runtime). */
    private volatile Process runtime;
    private LaunchSpec runtimeSpec;
    private final ProcessState runtimeState = new ProcessState();
    private Thread engine;
    /** The engine of the tunnel stopped last, until it has ended. */
    private volatile Thread stoppedEngine;
    public final StopState stopState = new StopState();
    /** The connection settings of the running session; null until some are applied. */
    public volatile WhiteZiaSettings settings;

    /** A conflated signal: b(value) hands the newest value to the collectors of flow. */
    public static final class Signal {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public void b(Object value) {
            flow.tryEmit(value);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        networkMonitor = new NetworkMonitor(this);
        networkCallback = new NetworkChangeCallback(this);
        networkMonitor.connectivityManager.registerNetworkCallback(
                new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DesiredVpnState desired = intent == null ? new DesiredVpnStore(getNoBackupFilesDir()).loadLocked() : null;
        if (desired != null) {
            // Restarted by the system after its process died: the desired VPN comes back, with
            // the profile that the "vpn" state last recorded.
            ProfileEntry last = VpnRuntimeBinding.readSessionFile(VpnRuntimeBinding.runtimeStateFile(this, "vpn"));
            new ActionDispatcher(this, new VpnLaunchConfig(last != null ? last.connectionProfileId : ""), desired, 22).a();
            return START_STICKY;
        }
        if (intent != null && intent.getBooleanExtra("update", false) && isRunning) {
            // New settings for the running session (VpnServiceStarter): the tunnel stays up.
            LaunchRequest request = RuntimeLaunchStore.find(this, sessionId);
            applySettings(this, null, request != null ? request.settings : null, null, intent.getStringExtra("server_config"), null);
            return START_STICKY;
        }
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            stopping = true;
            isRunning = false;
            stopTunnel();
            stopRuntime();
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (ACTION_START.equals(intent.getAction())) {
            stopTunnel();
            stopRuntime();
            String id = intent.getStringExtra(EXTRA_SESSION_ID);
            sessionId = id != null ? id : "";
            connectionId = sessionId;
            proxyUrl = intent.getStringExtra(EXTRA_PROXY_URL);
            LaunchRequest launch = RuntimeLaunchStore.find(this, sessionId);
            if (proxyUrl == null && launch != null) {
                // A restored session: its tunnel goes to the SOCKS listener of its settings.
                ListenSettings listen = SettingsSupportKt.toDnsSettings(launch.settings);
                proxyUrl = "socks5://" + listen.getListenIp() + ":" + listen.getListenPort();
            }
            stopRequested = false;
            stopping = false;
            lastError.set(null);
            isConnecting = true;
            startForeground(NOTIFICATION_ID, notification("Подключение…"));
            String connection = connectionId;
            BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    LaunchRequest request = RuntimeLaunchStore.find(this, connection);
                    if (request == null) {
                        throw new IllegalStateException("Runtime launch request is missing");
                    }
                    // The session's profile, under the service's lock (VpnCoroutine.kt kinds 8 and 7): the
                    // last one cleared once the restart job has ended, then the request's applied.
                    Job restart = restartJob;
                    BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (s, c) -> new MergedSuspendLambda(restart, null, this, null, 8).invoke(s, c));
                    BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (s, c) -> new MergedSuspendLambda(this, new ProfileDefaults(request.settings), null).invoke(s, c));
                    // The routes (the settings' Xray candidates, or the settings themselves), tried
                    // by VpnConnector in turn until one connects.
                    VpnRoutes routes = new VpnRoutes(this, connection, settings);
                    VpnConnector connector = new VpnConnector(routes, (delay, c) -> DelayKt.delay((Long) delay, c),
                            status -> {
                                progress(status.state, status.state + ": " + status.name + " " + status.step + "/" + status.total);
                                return kotlin.Unit.INSTANCE;
                            },
                            (target, error) -> {
                                log("[ERROR] " + target.getConfig().name + ": " + error.getMessage());
                                return kotlin.Unit.INSTANCE;
                            });
                    BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (s, c) -> connector.connect(routes.routes(), false, c));
                } catch (Exception e) {
                    if (connection.equals(connectionId) && !stopping) {
                        stopWithError(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                    return kotlin.Unit.INSTANCE;
                }
                if (isRunning && connection.equals(connectionId)) {
                    WhiteZiaSettings settings = RuntimeLaunchStore.find(this, connection).settings;
                    VpnRuntimeBinding.saveSessionState(this, settings, connection, "ready", "VPN подключён", false, TransportRuntime.transport(settings));
                    event("ready", "VPN подключён", null);
                    notifyStatus("Подключено");
                    warmUp(settings);
                    // The watch of the running tunnel (VpnCoroutine.kt kind 10): a network check every 30 s.
                    BuildersKt.launch(serviceScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new MergedSuspendLambda(this, connection, activeConfig, null, 10));
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        return START_STICKY;
    }

    /**
     * Brings the TUN interface up for this connection attempt and starts tun2proxy on it when a
     * proxy URL is known; fails when the system refuses the interface.
     */
    public static Object startTunnel(WhiteZiaVpnService vpn, String connectionId, Object profile, TunnelConfig config, Object spec, Continuation<?> continuation) {
        if (!vpn.isConnecting || connectionId == null || !connectionId.equals(vpn.connectionId)) {
            return kotlin.Unit.INSTANCE;
        }
        if (config != null) {
            vpn.activeConfig = config;
        }
        vpn.progress("tun", "Подключаю VPN");
        // The network the tunnel goes over, before the tunnel itself becomes the active one.
        synchronized (vpn.networkMonitor) {
            vpn.networkMonitor.activeNetwork = String.valueOf(vpn.networkMonitor.connectivityManager.getActiveNetwork());
            vpn.networkMonitor.validated = null;
            vpn.networkMonitor.needsReconnect = false;
        }
        ParcelFileDescriptor tun = vpn.establishTun();
        vpn.isConnecting = false;
        if (tun == null) {
            vpn.stopWithError("Не удалось создать VPN интерфейс");
            return kotlin.Unit.INSTANCE;
        }
        vpn.tunInterface = tun;
        vpn.tunnelStopped = false;
        vpn.isRunning = true;
        if (vpn.proxyUrl != null) {
            vpn.startEngine(vpn.proxyUrl, tun);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Connects through the node of these settings: starts its runtime, then one start attempt
     * (WhiteZiaWorkCoroutine kind 21: TUN and tun2proxy, then the DNS health check).
     */
    public void startNode(String connection, WhiteZiaSettings node) throws InterruptedException {
        stopRuntime();
        stopTunnel();
        isConnecting = true;
        TunnelConfig config = startRuntime(connection, node);
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> new WhiteZiaWorkCoroutine(this, connection, null, 21).invoke(config, c));
    }

    /**
     * Starts the runtime of the request's transport (TransportRuntime: Xray, qWDTT or CottenDNS,
     * its SOCKS listener on the settings' listen address) and waits until it listens. Its output
     * goes through ActionDispatcher kind 5 to the log line handling (MultiCaseContinuation kind 21,
     * first failure in lastError); when the runtime exits unasked, the session ends with an error.
     * Returns the config of the tunnel to bring up over it.
     */
    private TunnelConfig startRuntime(String connection, WhiteZiaSettings settings) throws InterruptedException {
        ListenSettings listen = SettingsSupportKt.toDnsSettings(settings);
        ResolvedSettings resolved = new ResolvedSettings(listen.getListenIp(), listen.getListenPort(), 0, 0,
                settings.logLevel, listen.getConnectionMode(), null, null);
        LaunchSpec spec = TransportRuntime.create(this, connection, settings, resolved, new Callback(0,
                (kotlin.jvm.functions.Function1<Object, Object>) line -> {
                    log((String) line);
                    return kotlin.Unit.INSTANCE;
                }));
        Process process = (Process) new ProcessLauncher(runtimeState, 0).apply(spec);
        runtimeSpec = spec;
        runtime = process;
        ActionDispatcher output = new ActionDispatcher(process, new ProcessRunner((unnamed.Function1) line -> Boolean.TRUE),
                new MultiCaseContinuation(this, new CottenMaxStatusParser(settings.cottenDnsMode), lastError, 21), 5);
        new Thread(() -> {
            output.invoke();
            try {
                int code = process.waitFor();
                if (runtime == process && !stopRequested) {
                    String error = lastError.get();
                    stopWithError(error != null ? error : "Runtime exited with code " + code);
                }
            } catch (InterruptedException ignored) {
                // The service is going away.
            }
        }, "whitezia-runtime-output").start();
        TransportRuntime.awaitListener(process, lastError, listen.getListenIp(), listen.getListenPort());
        return tunnelConfig(settings);
    }

    /** The config of the tunnel of these settings: its transport, its name, its server mode and the local DNS port. */
    public TunnelConfig tunnelConfig(WhiteZiaSettings settings) {
        Integer dnsPort = null;
        try {
            dnsPort = settings.localDnsEnabled ? Integer.valueOf(settings.localDnsPort.trim()) : null;
        } catch (RuntimeException ignored) {
            // No local DNS port to check.
        }
        TunnelConfig config = new TunnelConfig(TransportRuntime.transport(settings), settings.selectedConnectionProfileId, settings.cottenDnsMode, dnsPort);
        config.qwdttProfile = settings.qwdttProfile;
        return config;
    }

    /** The traffic warm-up through the runtime's SOCKS listener, as in proxy mode. */
    private void warmUp(WhiteZiaSettings settings) {
        ListenSettings listen = SettingsSupportKt.toDnsSettings(settings);
        VpnTrafficWarmupCoroutine warmup = new VpnTrafficWarmupCoroutine(new ResolvedSettings(listen.getListenIp(), listen.getListenPort(),
                settings.trafficWarmupEnabled ? WhiteZiaProxyService.number(settings.trafficWarmupProbeCount, 4, 0, 10) : 0,
                WhiteZiaProxyService.number(settings.trafficKeepaliveIntervalSeconds, 5, 2, 300), settings.logLevel, "vpn", null, null), this);
        BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, warmup::invoke);
    }

    private ParcelFileDescriptor establishTun() {
        try {
            Builder builder = new Builder()
                    .setSession("WhiteZia")
                    .setMtu(MTU)
                    .addAddress(InetAddress.getByAddress(new byte[]{(byte) 172, 19, 0, 1}), 30)
                    .addRoute(InetAddress.getByAddress(new byte[]{0, 0, 0, 0}), 0)
                    .addDnsServer(InetAddress.getByAddress(new byte[]{1, 1, 1, 1}));
            try {
                // The runtimes of this app reach their servers outside the tunnel.
                builder.addDisallowedApplication(getPackageName());
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                Log.w(TAG, "The app's own traffic stays in the tunnel", e);
            }
            return builder.establish();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "TUN set-up failed", e);
            return null;
        }
    }

    private void startEngine(String url, ParcelFileDescriptor tun) {
        engine = new Thread(() -> {
            int exitCode;
            try {
                exitCode = Tun2proxy.runWithOptions(url, tun.getFd(), false, (char) MTU, 1, 0, false);
            } catch (Throwable e) {
                stopWithError("tun2proxy не запустился: " + e);
                return;
            }
            if (stopRequested) {
                Log.i(TAG, "tun2proxy stopped with code " + exitCode);
            } else if (tunInterface == tun) {
                stopWithError("tun2proxy exited with code " + exitCode);
            }
        }, "whitezia-tun2proxy");
        engine.start();
    }

    /** Makes this config the active one and shows it in the notification. */
    public void applyConfig(TunnelConfig config) {
        activeConfig = config;
        notifyStatus("Подключено");
    }

    /** Brings the tunnel up again for the same session, as after a change of network. */
    public void reconnect() {
        awaitingNetwork = false;
        reconnectRequested = false;
        if (!isRunning || stopping) {
            return;
        }
        event("reconnecting", "Восстанавливаю подключение", null);
        stopTunnel();
        stopRequested = false;
        isConnecting = true;
        startTunnel(this, connectionId, null, activeConfig, null, null);
        if (isRunning) {
            event("ready", "VPN подключён", null);
            notifyStatus("Подключено");
        }
    }

    public void releaseTunnel(Object reason) {
        stopTunnel();
    }

    /** Takes the engine and the TUN interface down; the service stays. */
    public void stopTunnel() {
        stopRequested = true;
        isConnecting = false;
        tunnelStopped = true;
        if (engine != null) {
            try {
                Tun2proxy.stop();
            } catch (Throwable ignored) {
                // Not loaded: nothing runs.
            }
            stoppedEngine = engine;
            engine = null;
        }
        ParcelFileDescriptor tun = tunInterface;
        tunInterface = null;
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    /** Stops the session's runtime: closing its stdin ends it. */
    public void stopRuntime() {
        if (runtime != null) {
            runtime = null;
            new ProcessLauncher(runtimeState, 1).apply(runtimeSpec);
        }
    }

    /** Takes new connection settings for the running session; the tunnel keeps running until it is restarted. */
    public void applySettings(WhiteZiaSettings settings) {
        this.settings = settings;
    }

    /**
     * applySettings in the form of a suspend function (VpnServiceContinuation resumes it): the
     * settings are taken for the session with this key (any session when the key is null); it
     * never suspends. The parsed settings and the last slot are not read here.
     */
    public static Object applySettings(WhiteZiaVpnService service, String key, WhiteZiaSettings source, ResolvedSettings target, Object unused, VpnServiceContinuation continuation) {
        if (source != null && (key == null || key.equals(service.sessionId))) {
            service.applySettings(source);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Waits up to 750 ms for the engine of the stopped tunnel to end; fails while it still runs. */
    public void awaitStop() throws InterruptedException {
        Thread stopped = stoppedEngine;
        if (stopped != null) {
            stopped.join(750);
            if (stopped.isAlive()) {
                throw new IllegalStateException("tun2proxy is still stopping");
            }
            stoppedEngine = null;
        }
    }

    /** Ends the session with an error: reports failed and stops the service. */
    public void stopWithError(String message) {
        Log.w(TAG, message);
        lastError.compareAndSet(null, message);
        VpnRuntimeBinding.notifyFailed(this, "vpn", sessionId, message);
        stopping = true;
        isRunning = false;
        stopTunnel();
        stopRuntime();
        event("failed", message, null);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /** A line of the runtime's output, passed on to the app's log. */
    public void handleMessage(String line) {
        log(line);
    }

    public void reportStatus(String line) {
        log(line);
    }

    public void appendLog(String line) {
        log(line);
    }

    public void logInfo(String line) {
        log(line);
    }

    public void log(String line) {
        Log.i(TAG, line);
        event("log", line, null);
    }

    private void progress(String phase, String message) {
        event("progress", message, phase);
        notifyStatus(message);
    }

    private void event(String type, String message, String phase) {
        Intent intent = new Intent("shop.whitezia.client.vpn.EVENT")
                .setPackage(getPackageName())
                .putExtra("shop.whitezia.client.vpn.extra.TYPE", type)
                .putExtra("shop.whitezia.client.vpn.extra.MESSAGE", message)
                .putExtra(EXTRA_SESSION_ID, sessionId);
        if (phase != null) {
            intent.putExtra("shop.whitezia.client.vpn.extra.PHASE", phase);
        }
        sendBroadcast(intent);
    }

    private void notifyStatus(String text) {
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification(text));
    }

    private Notification notification(String text) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("WhiteZia VPN")
                .setContentText(text)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onRevoke() {
        stopWithError("VPN отключён системой");
    }

    @Override
    public void onDestroy() {
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback);
        stopping = true;
        isRunning = false;
        stopTunnel();
        stopRuntime();
        CoroutineScopeKt.cancel(serviceScope, null);
        new ActionDispatcher(this, sessionId, "VPN service stopped", 21).a();
        super.onDestroy();
    }

    // What VpnCoroutine.kt's kinds 7-10 read: the profile under the service's lock, the tunnel's watch.

    /** Whether the tunnel is up and no connect attempt runs. */
    public boolean isConnected() {
        return isRunning && !isConnecting && tunInterface != null;
    }

    /** Whether the tunnel waits for a network or for the reconnect that a network change asked for. */
    public boolean isReconnecting() {
        return awaitingNetwork || reconnectRequested;
    }

    public android.net.ConnectivityManager connectivityManager() {
        return networkMonitor.connectivityManager;
    }

    /** The watch's network check of the tunnel of this config: the DNS health check, through the runtime's SOCKS listener. */
    public static unnamed.DnsHealthChecker createProbe(WhiteZiaVpnService service, TunnelConfig config) {
        unnamed.DnsHealthChecker probe = new unnamed.DnsHealthChecker(null);
        if (service.proxyUrl != null) {
            java.net.URI socks = java.net.URI.create(service.proxyUrl);
            probe.socks = new java.net.InetSocketAddress(socks.getHost(), socks.getPort());
        }
        return probe;
    }

    /** A transport as messages name it. */
    public static String protocolLabel(String protocol) {
        return "dns".equals(protocol) ? "CottenDNS" : "qwdtt".equals(protocol) ? "qWDTT" : "xray".equals(protocol) ? "Xray" : protocol;
    }

    /** Ends the session with an error, if it is still the one with this id. */
    public void stopWithError(String message, String session) {
        if (session == null || session.equals(sessionId)) {
            stopWithError(message);
        }
    }

    /**
     * Applies to the session with this id its settings with this qWDTT profile (the one that
     * carries its call's hashes).
     */
    public static Object connectWithProfile(WhiteZiaVpnService service, String session, ResolvedSettings resolved, unnamed.QwdttProfile profile,
                                            Continuation<?> continuation) {
        WhiteZiaSettings settings = service.settings;
        if (settings != null && session != null && session.equals(service.connectionId)) {
            service.applySettings(WhiteZiaSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, null, null, 0L, null, null, profile, null, null, null, null, -1, -1, ~16777216));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The tun2proxy session that runs now, as DispatchLambda kind 18 checks it; null for none. */
    public volatile unnamed.FontCache session;
}
