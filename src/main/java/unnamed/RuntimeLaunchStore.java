package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The runtime launch requests, one file each under noBackupFilesDir/runtime-launch, so a restarted process finds them. */
public final class RuntimeLaunchStore {
    private static File file(Context context, String requestId) {
        return new File(new File(context.getNoBackupFilesDir(), "runtime-launch"), requestId + ".bin");
    }

    /** The request saved under this id, or null when there is none or it no longer reads. */
    public static LaunchRequest find(Context context, String requestId) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, requestId)))) {
            return (LaunchRequest) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the request under its id: written beside and moved over, so a reader never sees half of it. */
    public static void save(Context context, LaunchRequest request) throws java.io.IOException {
        File target = file(context, request.requestId);
        target.getParentFile().mkdirs();
        File tmp = new File(target.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(request);
        }
        if (!tmp.renameTo(target)) {
            throw new java.io.IOException("Could not save runtime launch request " + request.requestId);
        }
    }
}
