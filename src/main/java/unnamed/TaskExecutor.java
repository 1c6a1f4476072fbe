/*
 * Runs tasks either on a two-thread pool (no-argument constructor, mode 0) or by posting them to
 * an Android Handler (mode 1). The mode set at construction decides how execute casts target.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;

    public final int mode;
    public final Object target;

    public TaskExecutor() {
        this.mode = 0;
        this.target = Executors.newFixedThreadPool(2, new WorkerThreadFactory(2));
    }

    public TaskExecutor(Handler h) {
        this.mode = 1;
        this.target = h;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                return;
            default:
                Handler handler = (Handler) this.target;
                // Handler.post returns false when it cannot queue the task, and that is turned
                // into the RejectedExecutionException that Executor callers expect.
                if (!handler.post(runnable))
                    throw new RejectedExecutionException(handler + " is shutting down");
                return;
        }
    }
}
