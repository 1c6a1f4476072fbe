package unnamed;

import java.io.File;

/** The qWDTT store (noBackupFilesDir/qwdtt, see {@link VpnSessionController}) as the VPN service reads its saved VK call. */
public final class ProfileRequests {
    public final VpnSessionController store;

    public ProfileRequests(File noBackupFilesDir) {
        this.store = new VpnSessionController(new File(noBackupFilesDir, "qwdtt"));
    }

    /** The saved call, or null when there is none. */
    public LoginData loadLoginData() {
        SessionRecord record = store.readSessionFile();
        return record == null ? null : new LoginData(record);
    }

    /** Runs task on the saved call data under the store's lock, so no other process changes it meanwhile. */
    public void saveLoginData(LoginData data, LoginReuseTask task) {
        task.saved = data;
        CacheLocks.withLock(store.dispatcher, task);
    }
}
