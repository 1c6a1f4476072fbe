/*
 * Adapts a given Thread to ThreadOwner by returning it from getThread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadOwner {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
