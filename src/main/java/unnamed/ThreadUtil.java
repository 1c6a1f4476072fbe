package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread helpers.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void setFlag(AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    /**
     * Waits for thread to end, even when interrupted meanwhile (the interrupt is kept).
     */
    public static void join(Thread thread) {
        boolean interrupted = false;
        while (true) {
            try {
                thread.join();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
