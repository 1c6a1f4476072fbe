/*
 * Image wrapper whose close behaviour depends on which constructor built it. The constructor that
 * takes an owner keeps a weak reference to it, registers a DispatchingCallback and closes
 * normally. The constructor that takes only the image keeps an AtomicBoolean, so the wrapped image
 * is closed at most once.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends ImageWrapper {
    /**
     * 0 for the owner-based constructor and 1 for the image-only one; it decides how guard is
     * read.
     */
    public final int variant;
    /**
     * Holds a WeakReference to the owner when variant is 0 and an AtomicBoolean when variant is 1.
     */
    public final Object guard;

    public GuardedCloseable(CameraImage image, ImageOwner guard) {
        super(image);
        this.variant = 0;
        // The owner is held weakly, so this wrapper does not keep it reachable.
        WeakReference weakReference = new WeakReference(guard);
        this.guard = weakReference;
        addCallback(new DispatchingCallback(0, this));
    }

    @Override
    public void close() {
        switch (this.variant) {
            case 1:
                // getAndSet lets exactly one caller see false, so under repeated or concurrent
                // close calls only the first one reaches super.close.
                if (!((AtomicBoolean) this.guard).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
            default:
                super.close();
                return;
        }
    }

    public GuardedCloseable(CameraImage image) {
        super(image);
        this.variant = 1;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.guard = atomicBoolean;
    }
}
