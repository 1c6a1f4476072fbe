package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.text.Regex;

/** Checkpoint files of unfinished scans: the last progress of each, by scan id. */
public final class ScanCheckpoints {
    public static final Regex idPattern = new Regex("[A-Za-z0-9_-]{1,64}");

    private ScanCheckpoints() {
    }

    public static File file(Context context, String scanId) {
        return new File(new File(context.getNoBackupFilesDir(), "stormdns/scan/checkpoints"), scanId + ".json");
    }
}
