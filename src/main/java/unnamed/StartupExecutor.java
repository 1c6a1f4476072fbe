package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, so the profile install reports on the worker
 * thread AsyncStarter already moved it to.
 */
public final class StartupExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
