package unnamed;

import java.util.concurrent.Executor;

/**
 * An analyzer that hands out one camera image at a time: when that image is closed, next runs on
 * executor to hand out the latest one.
 */
public final class ServiceContext implements ImageOwner {
    public final Executor executor;
    public final Runnable next;

    public ServiceContext(Executor executor, Runnable next) {
        this.executor = executor;
        this.next = next;
    }
}
