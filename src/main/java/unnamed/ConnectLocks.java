package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Makes coroutine locks (the real kotlinx Mutex, unlocked). */
public final class ConnectLocks {
    private ConnectLocks() {
    }

    public static Mutex newLock() {
        return MutexKt.Mutex(false);
    }
}
