package shop.whitezia.client.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import shop.whitezia.client.R;
import unnamed.ActionDispatcher;
import unnamed.BoundedSocketServer;
import unnamed.Callback;
import unnamed.CottenMaxStatusParser;
import unnamed.HttpProxyHandler;
import unnamed.LaunchRequest;
import unnamed.LaunchSpec;
import unnamed.MultiCaseContinuation;
import unnamed.NetworkUtils2;
import unnamed.ProcessLauncher;
import unnamed.ProcessState;
import unnamed.ProcessRunner;
import unnamed.ProxyConnectionTask;
import unnamed.ProxyServiceContinuation;
import unnamed.ProxyShutdownKt;
import unnamed.TransportRuntime;
import unnamed.ResolvedSettings;
import unnamed.RuntimeLaunchStore;
import unnamed.TrafficWarmupCoroutine;
import unnamed.VpnRuntimeBinding;
import unnamed.WhiteZiaSettings;

/**
 * The local proxy mode's service. An intent with action START (extra SESSION_ID, whose launch
 * request in RuntimeLaunchStore holds the settings) brings it to the foreground and runs the
 * session until STOP: the tunnel runtime of the transport (TransportRuntime) with its SOCKS
 * listener at EXTRA_LISTEN_IP:EXTRA_LISTEN_PORT, with EXTRA_HTTP_PORT set a local HTTP proxy on
 * that port of EXTRA_LISTEN_IP that serves its clients through it, and the traffic warm-up. What
 * it does is reported with the
 * shop.whitezia.client.proxy.EVENT broadcast (extras TYPE ready|log|failed, MESSAGE, SESSION_ID)
 * that AppEventReceiver reads.
 */
public final class WhiteZiaProxyService extends Service {
    public static final String ACTION_START = "shop.whitezia.client.proxy.START";
    public static final String ACTION_STOP = "shop.whitezia.client.proxy.STOP";
    public static final String EXTRA_SESSION_ID = "shop.whitezia.client.proxy.extra.SESSION_ID";
    public static final String EXTRA_LISTEN_IP = "shop.whitezia.client.proxy.extra.LISTEN_IP";
    public static final String EXTRA_LISTEN_PORT = "shop.whitezia.client.proxy.extra.LISTEN_PORT";
    public static final String EXTRA_HTTP_PORT = "shop.whitezia.client.proxy.extra.HTTP_PORT";
    /** Read by callers only to make sure the class is initialised. */
    public static final int initMarker = 0;
    private static final String TAG = "WhiteZiaProxyService";
    private static final String CHANNEL_ID = "whitezia-proxy";
    private static final int NOTIFICATION_ID = 7082;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public volatile boolean isRunning;
    public volatile boolean stopping;
    public volatile long startTime;
    public volatile String sessionTag = "";
    private Job session;
    private String listenIp = "127.0.0.1";
    private int listenPort;
    private int httpPort;
    private BoundedSocketServer httpServer;
    private Job httpJob;
    /** The SOCKS user and password of the runtime's listener; null without authentication. */
    public volatile String socksUsername;
    public volatile String socksPassword;
    private final ProcessState runtimeState = new ProcessState();
    private LaunchSpec runtime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            stop();
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (ACTION_START.equals(intent.getAction())) {
            releaseResources(this);
            String id = intent.getStringExtra(EXTRA_SESSION_ID);
            sessionTag = id != null ? id : "";
            String ip = intent.getStringExtra(EXTRA_LISTEN_IP);
            listenIp = ip != null ? ip : "127.0.0.1";
            listenPort = intent.getIntExtra(EXTRA_LISTEN_PORT, 0);
            httpPort = intent.getIntExtra(EXTRA_HTTP_PORT, 0);
            stopping = false;
            startForeground(NOTIFICATION_ID, new Notification.Builder(this, channel())
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("WhiteZia")
                    .setContentText("Прокси работает")
                    .setOngoing(true)
                    .build());
            session = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (s, continuation) -> runSession(this, startId, (Continuation<Object>) continuation));
        }
        return START_NOT_STICKY;
    }

    private String channel() {
        getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Proxy", NotificationManager.IMPORTANCE_LOW));
        return CHANNEL_ID;
    }

    /**
     * Runs the session: marks it running, starts the runtime of the session's settings and waits
     * (15 s at most) for its SOCKS listener, opens the HTTP proxy when asked (its accept loop runs
     * as httpJob until the server closes), reports it ready, runs the warm-up and holds the session
     * until the service stops; a stop waits for shutdownProxy before the session ends. Its state
     * machine resumes through ProxyServiceContinuation.
     */
    public static Object runSession(WhiteZiaProxyService service, int startId, Continuation<Object> continuation) {
        ProxyServiceContinuation state;
        if (continuation instanceof ProxyServiceContinuation && (((ProxyServiceContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            state = (ProxyServiceContinuation) continuation;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new ProxyServiceContinuation(service, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.stateIndex) {
            case 0:
                break;
            case 1:
                // The session was cancelled; on a stop the proxy is shut down before it ends.
                state.stateIndex = 2;
                if (service.stopping && ProxyShutdownKt.shutdownProxy(service, service.httpJob, null, state) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(state.result);
                return kotlin.Unit.INSTANCE;
        }
        service.isRunning = true;
        service.startTime = System.currentTimeMillis();
        LaunchRequest request = RuntimeLaunchStore.find(service, service.sessionTag);
        if (request == null) {
            service.event("failed", "Runtime launch request is missing");
            return kotlin.Unit.INSTANCE;
        }
        WhiteZiaSettings settings = request.settings;
        service.socksUsername = settings.socks5Authentication ? settings.socksUsername : null;
        service.socksPassword = settings.socks5Authentication ? settings.socksPassword : null;
        ResolvedSettings resolved = new ResolvedSettings(service.listenIp, service.listenPort,
                settings.trafficWarmupEnabled ? number(settings.trafficWarmupProbeCount, 4, 0, 10) : 0,
                number(settings.trafficKeepaliveIntervalSeconds, 5, 2, 300), settings.logLevel, "proxy",
                service.socksUsername, service.socksPassword);
        AtomicReference<String> failure = new AtomicReference<>();
        try {
            LaunchSpec runtime = TransportRuntime.create(service, service.sessionTag, settings, resolved, new Callback(0,
                    (kotlin.jvm.functions.Function1<Object, Object>) line -> {
                        service.log((String) line);
                        return kotlin.Unit.INSTANCE;
                    }));
            Process process = (Process) new ProcessLauncher(service.runtimeState, 0).apply(runtime);
            service.runtime = runtime;
            NetworkUtils2.startThread("whitezia-proxy-runtime", new ActionDispatcher(process,
                    new ProcessRunner((unnamed.Function1) line -> Boolean.TRUE),
                    new MultiCaseContinuation(service, new CottenMaxStatusParser(settings.cottenDnsMode), failure, 17), 5), 21);
            TransportRuntime.awaitListener(process, failure, service.listenIp, service.listenPort);
        } catch (Exception e) {
            service.event("failed", e.getMessage() != null ? e.getMessage() : e.toString());
            state.stateIndex = 2;
            if (service.stopping && ProxyShutdownKt.shutdownProxy(service, service.httpJob, null, state) == suspended) {
                return suspended;
            }
            return kotlin.Unit.INSTANCE;
        }
        if (service.httpPort > 0) {
            try {
                ServerSocket socket = new ServerSocket(service.httpPort, 50, InetAddress.getByName(service.listenIp));
                BoundedSocketServer server = new BoundedSocketServer(socket);
                service.httpServer = server;
                ProxyConnectionTask accept = new ProxyConnectionTask(server, socket, new HttpProxyHandler(service),
                        service.listenIp, service.listenPort, "HTTP proxy", service.sessionTag);
                service.httpJob = BuildersKt.launch(service.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (s, c) -> accept.call());
            } catch (IOException e) {
                service.event("failed", "HTTP proxy " + service.listenIp + ":" + service.httpPort + ": " + e.getMessage());
                return kotlin.Unit.INSTANCE;
            }
        }
        VpnRuntimeBinding.saveSessionState(service, settings, service.sessionTag, "ready", "Прокси запущен", false, settings.transportMode);
        service.event("ready", "Прокси запущен");
        TrafficWarmupCoroutine warmup = new TrafficWarmupCoroutine(resolved, service);
        // A child of the session, so it ends with it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(continuation.getContext()), Dispatchers.getIO(), CoroutineStart.DEFAULT, warmup::invoke);
        state.stateIndex = 1;
        state.startTime = service.startTime;
        return DelayKt.awaitCancellation(state);
    }

    /** The setting as a number in min..max, or the default when it is not one. */
    public static int number(String value, int defaultValue, int min, int max) {
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(value.trim())));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** Ends the running session, closes its HTTP proxy, stops its runtime and leaves the foreground. */
    public static void releaseResources(WhiteZiaProxyService service) {
        Job running = service.session;
        service.session = null;
        if (running != null) {
            running.cancel(null);
        }
        BoundedSocketServer server = service.httpServer;
        service.httpServer = null;
        if (server != null) {
            server.close();
        }
        LaunchSpec runtime = service.runtime;
        service.runtime = null;
        if (runtime != null) {
            new ProcessLauncher(service.runtimeState, 1).apply(runtime);
        }
        service.isRunning = false;
        service.stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /** A line of the runtime's output, passed on to the app's log. */
    public void handleMessage(String line) {
        log(line);
    }

    public void reportStatus(String line) {
        log(line);
    }

    public void log(String line) {
        Log.i(TAG, line);
        event("log", line);
    }

    private void event(String type, String message) {
        if ("failed".equals(type)) {
            VpnRuntimeBinding.notifyFailed(this, "proxy", sessionTag, message);
        }
        sendBroadcast(new Intent("shop.whitezia.client.proxy.EVENT")
                .setPackage(getPackageName())
                .putExtra("shop.whitezia.client.proxy.extra.TYPE", type)
                .putExtra("shop.whitezia.client.proxy.extra.MESSAGE", message)
                .putExtra(EXTRA_SESSION_ID, sessionTag));
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    /**
     * Stops once: a running session shuts down as it ends (runSession); otherwise the shutdown runs
     * here: it waits for the accept loop, records the stop and cancels the scope.
     */
    private void stop() {
        if (stopping) {
            return;
        }
        stopping = true;
        boolean sessionActive = session != null && session.isActive();
        releaseResources(this);
        if (!sessionActive) {
            Job accepting = httpJob;
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (s, c) -> ProxyShutdownKt.shutdownProxy(this, accepting, null, c));
        }
    }
}
