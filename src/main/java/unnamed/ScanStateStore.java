package unnamed;

import android.content.Context;

/** The last state the scan service published. */
public final class ScanStateStore {
    static volatile ScanProgress last;

    private ScanStateStore() {
    }

    public static ScanProgress current(Context context) {
        return last;
    }

    public static void publish(ScanProgress state) {
        last = state;
    }
}
