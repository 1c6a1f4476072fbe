package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, for short callbacks of completed futures.
 */
public final class CallbackExecutor implements Executor {
    public static final CallbackExecutor INSTANCE = new CallbackExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
