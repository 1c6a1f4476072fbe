/*
 * Queues tasks and hands them to the wrapped executor one at a time; each task's wrapper starts
 * the next in a finally block, so a task that throws does not stall the queue, and the instance
 * lock guards tasks and running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks on executor one at a time, in the order they came. */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        this.tasks.add(task);
        // A new chain starts only when none is running; otherwise the running chain picks this
        // task up.
        if (!this.running) {
            next();
        }
    }

    private synchronized void next() {
        Runnable task = this.tasks.poll();
        // running drops to false once the queue is empty, so the next execute starts the chain
        // again.
        this.running = task != null;
        if (task != null) {
            this.executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
        }
    }
}
