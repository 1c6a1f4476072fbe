package shop.whitezia.client.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import shop.whitezia.client.R;

/**
 * The local proxy mode's service. An intent with action START (extra SESSION_ID) brings it to the
 * foreground and runs the session until STOP; what it does is reported with the
 * shop.whitezia.client.proxy.EVENT broadcast (extras TYPE ready|log|failed, MESSAGE, SESSION_ID)
 * that AppEventReceiver reads.
 */
public final class WhiteZiaProxyService extends Service {
    public static final String ACTION_START = "shop.whitezia.client.proxy.START";
    public static final String ACTION_STOP = "shop.whitezia.client.proxy.STOP";
    public static final String EXTRA_SESSION_ID = "shop.whitezia.client.proxy.extra.SESSION_ID";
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

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            stopping = true;
            releaseResources(this);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (ACTION_START.equals(intent.getAction())) {
            releaseResources(this);
            String id = intent.getStringExtra(EXTRA_SESSION_ID);
            sessionTag = id != null ? id : "";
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

    /** Runs the session: marks it running, reports it ready and holds it until the service stops. */
    public static Object runSession(WhiteZiaProxyService service, int startId, Continuation<Object> continuation) {
        service.isRunning = true;
        service.startTime = System.currentTimeMillis();
        service.event("ready", "Прокси запущен");
        return DelayKt.awaitCancellation(continuation);
    }

    /** Ends the running session and leaves the foreground. */
    public static void releaseResources(WhiteZiaProxyService service) {
        Job running = service.session;
        service.session = null;
        if (running != null) {
            running.cancel(null);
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
        sendBroadcast(new Intent("shop.whitezia.client.proxy.EVENT")
                .setPackage(getPackageName())
                .putExtra("shop.whitezia.client.proxy.extra.TYPE", type)
                .putExtra("shop.whitezia.client.proxy.extra.MESSAGE", message)
                .putExtra(EXTRA_SESSION_ID, sessionTag));
    }

    @Override
    public void onDestroy() {
        stopping = true;
        releaseResources(this);
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
