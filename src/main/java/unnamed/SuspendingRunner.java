/*
 * Runs suspend blocks for a runner that carries an atomic holder and a suspend lock. runSuspending
 * rejects a null runner through getClass(), wraps the block and the runner in a RunnerBlock, and
 * runs it through AppScope.runInScope with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendingRunner {
    public final AtomicReference holder = new AtomicReference(null);
    public final SuspendLock mutex = new SuspendLock();

    public static Object runSuspending(SuspendingRunner runner, SuspendFunction1 block, Continuation continuation) {
        runner.getClass();
        return AppScope.runInScope(new RunnerBlock(runner, block, null, 2), continuation);
    }
}
