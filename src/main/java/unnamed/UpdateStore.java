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
 * server and downloading come with the update screen's own files.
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

    /** Downloads the release; the download (UpdateCheckContinuation and the update server) is not in the build yet. */
    public void download(UpdateInfo info) {
    }

    /** Checks the update server; the check (UpdateCheckContinuation) is not in the build yet. */
    public void checkForUpdates(boolean force) {
    }
}
