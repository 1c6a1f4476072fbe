package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the app update: its state (a Compose state the main screen shows), the
 * preferences that remember a dismissed release, and the download job. Checking the update
 * server runs in UpdateCheckContinuation.
 */
public final class UpdateStore extends AndroidViewModel {
    public final SharedPreferences prefs;
    private final MutableState<UpdateState> state = SnapshotStateKt.mutableStateOf(UpdateIdle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public ErrorHandlingJob downloadJob;

    public UpdateStore(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("app_update", Context.MODE_PRIVATE);
    }

    public UpdateState getState() {
        return state.getValue();
    }

    public void setState(UpdateState next) {
        state.setValue(next);
    }

    /** Shows an error about the release that is pending, if any. */
    public void showError(String message) {
        UpdateState current = getState();
        UpdateInfo info = current instanceof InstallIntent ? ((InstallIntent) current).info
                : current instanceof UpdatePrompt ? ((UpdatePrompt) current).info
                : current instanceof UpdateAvailable ? ((UpdateAvailable) current).info : null;
        setState(new UpdateFailed(info, message));
    }

    /** Once the installer is open the update leaves the screen. */
    public void dispatch(Object event) {
        if (event == InstallerLaunched.INSTANCE) {
            setState(UpdateIdle.INSTANCE);
        }
    }

    /**
     * Downloads the release's file in the background while the state shows it (UpdateAvailable);
     * then it waits for the installer (InstallIntent), or the failure is shown with its message.
     */
    public void download(UpdateInfo info) {
        if (downloadJob != null) {
            downloadJob.cancel(null);
        }
        setState(new UpdateAvailable(info));
        downloadJob = CoroutineHelpers.launch(CoroutineHelpers.scopeOf(this), kotlinx.coroutines.Dispatchers.getIO(), (scope, completion) -> {
            kotlin.coroutines.CoroutineContext context = ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext();
            java.io.File file = new java.io.File(getApplication().getCacheDir(), "update-" + info.version + ".apk");
            java.io.File part = new java.io.File(file.getPath() + "." + java.util.UUID.randomUUID() + ".part");
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(info.url).openConnection();
                try (java.io.InputStream in = connection.getInputStream(); java.io.OutputStream out = new java.io.FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) >= 0; ) {
                        kotlinx.coroutines.JobKt.ensureActive(context);
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                kotlinx.coroutines.JobKt.ensureActive(context);
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("Cannot save " + file.getName());
                }
                setState(new InstallIntent(info, file));
            } catch (java.util.concurrent.CancellationException e) {
                part.delete();
            } catch (Exception e) {
                part.delete();
                setState(new UpdateFailed(info, e.getMessage()));
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /** Checks the update server in the background (UpdateCheckContinuation); force also reports no update and failures. */
    public void checkForUpdates(boolean force) {
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(this), null, new UpdateCheckContinuation(this, force, null, 0), 1);
    }

    /**
     * The newest release on the update server, and its file when it was downloaded already. The
     * server's address is a setting, the string "server_url" of these preferences; it answers
     * with JSON: version_code, mandatory and url (the release's file, relative to the server's address).
     */
    public ValuePair fetchRelease() throws Exception {
        String url = prefs.getString("server_url", null);
        if (StringHelpers.isBlank(url)) {
            throw new java.io.IOException("Update server URL is not set");
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            org.json.JSONObject json = new org.json.JSONObject(new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8));
            UpdateInfo info = new UpdateInfo(json.getInt("version_code"), json.optBoolean("mandatory"),
                    new java.net.URL(new java.net.URL(url), json.getString("url")).toString());
            java.io.File file = new java.io.File(getApplication().getCacheDir(), "update-" + info.version + ".apk");
            return new ValuePair(info, file.exists() ? file : null);
        } finally {
            connection.disconnect();
        }
    }
}
