/*
 * A named thread that lowers its own priority to 10, Android's background level, just before
 * running its task.
 */
package unnamed;

public final class FontsThread extends Thread {
    public final int priority;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Set inside run because setThreadPriority applies to the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
