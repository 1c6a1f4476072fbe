package shop.whitezia.client.scan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.WhiteZiaWorkCoroutine;
import unnamed.ScanCheckpoints;
import unnamed.ScanProgress;

/**
 * Service that runs a resolver scan. Each progress update is kept as the scan's checkpoint and
 * announced with the shop.whitezia.client.scan.EVENT broadcast; the result goes to the scan folder.
 */
public final class WhiteZiaScanService extends Service {
    /** The id of the scan request (files/scan-requests/ID.json) a start runs. */
    public static final String EXTRA_REQUEST_ID = "request_id";
    public final Lazy<ScannerRuntime> scannerRuntime = LazyKt.lazy(() -> new ScannerRuntime(this));
    private volatile boolean stopped;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void updateProgress(ScanProgress progress) {
        unnamed.ScanStateStore.publish(progress);
        File checkpoint = ScanCheckpoints.file(getApplicationContext(), progress.scanId);
        try {
            write(checkpoint, progress);
        } catch (IOException ignored) {
            // The broadcast still goes out; the next update writes the checkpoint again.
        }
        sendBroadcast(new Intent("shop.whitezia.client.scan.EVENT").setPackage(getPackageName()));
    }

    /** Ends the scan: no more progress is published. */
    public void finishScan() {
        stopped = true;
    }

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private Job scanJob;

    /** Runs the scan request of the start (WhiteZiaWorkCoroutine kind 17), after the one before it ends. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String requestId = intent == null ? null : intent.getStringExtra(EXTRA_REQUEST_ID);
        if (requestId == null) {
            stopSelf(startId);
        } else {
            stopped = false;
            scanJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new WhiteZiaWorkCoroutine(scanJob, this, requestId, null, 17));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public static void writeResult(WhiteZiaScanService service, File scanDir, ScanProgress result) throws IOException {
        write(new File(scanDir, "result.json"), result);
    }

    private static void write(File file, ScanProgress progress) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(progress.toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    // --- k9 (WhiteZiaWorkCoroutine kind 17: one scan request) ---

    /** The request that the running scan serves. */
    public volatile String activeRequestId;

    /** Publishes a state of the scan: kept as the current one, and announced as progress. */
    public void publishState(ScanProgress state) {
        updateProgress(state);
    }

    public void releaseForeground() {
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /** Stops the scan and the service; the reason goes to the log. */
    public void stopWith(String reason) {
        android.util.Log.i("WhiteZiaScanService", reason);
        finishScan();
        releaseForeground();
        stopSelf();
    }
}
