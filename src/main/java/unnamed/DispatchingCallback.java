/*
 * Handles a delivered result in one of two ways chosen by index. Index 0 wakes a weakly held
 * service context; any other index releases one reference on a shared closeable and forwards the
 * result to that closeable's delegate.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class DispatchingCallback implements ResultCallback {
    public DispatchingCallback(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void deliver(ResultContext result) throws Exception {
        switch (this.index) {
            case 0:
                // The service is held only weakly, so once it has been collected nothing happens;
                // this branch never passes the result on.
                ServiceContext a =
                        (ServiceContext) ((WeakReference) ((GuardedCloseable) payload).guard).get();
                if (a != null) {
                    a.executor.execute(new ServiceRunnable(24, a));
                }
                return;
            default:
                RefCountedCloseable resourceClosable = (RefCountedCloseable) payload;
                ResultCallback callback;
                // Under the lock the count is decremented, and the closeable is closed if it is
                // already marked closed and the count reaches zero: closed true with refCount 1
                // drops to 0 and closes. The delegate is read here too, but delivery happens after
                // the lock is released.
                synchronized (resourceClosable.lock) {
                    int refs = resourceClosable.refCount - 1;
                    resourceClosable.refCount = refs;
                    if (resourceClosable.closed && refs == 0) {
                        resourceClosable.close();
                    }
                    callback = (ResultCallback) resourceClosable.delegate;
                }
                if (callback != null) {
                    callback.deliver(result);
                }
                return;
        }
    }

    public final int index;
    public final Object payload;
}
