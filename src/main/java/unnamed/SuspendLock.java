package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The real kotlinx Mutex, unlocked at first.
 */
public final class SuspendLock extends MutexImpl {

    public SuspendLock() {
        super(false);
    }
}
