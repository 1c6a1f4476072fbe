package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking camera work (I/O) on a pool of background threads.
 */
public final class IoExecutor implements Executor {
    public final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        this.pool.execute(command);
    }
}
