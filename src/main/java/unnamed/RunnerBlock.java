/*
 * Runs as a resumable state machine: invoke makes a fresh copy bound to the coroutine scope, and
 * invokeSuspend moves through label 0 (claim holder, lock), 1 (resumed after waiting for the lock)
 * and 2 (resumed after block suspended). release is called on each exit: normal return, throw, and
 * resumption at label 2.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The scope body of {@link SuspendingRunner#runSuspending}: as Compose's MutatorMutex.mutate, it
 * cancels the run in progress (the job in runner.holder), then runs block under runner.mutex and
 * clears holder when it ends.
 */
public final class RunnerBlock extends SuspendBlock implements kotlin.jvm.functions.Function2 {
    private final SuspendingRunner runner;
    private final SuspendFunction1 block;
    private Object scope;
    /**
     * Kept so release clears holder only while holder still points at this run's job.
     */
    private Job job;
    /**
     * 0 before start, 1 while waiting for the mutex, 2 once block has been entered.
     */
    private int label;

    public RunnerBlock(SuspendingRunner runner, SuspendFunction1 block, Continuation completion, int arity) {
        super(arity, completion);
        this.runner = runner;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call gets a new instance through create, so label and job are never shared between
        // runs.
        return ((RunnerBlock) create((ContinuationHandle) o00.of((Continuation) completion), scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        RunnerBlock next = new RunnerBlock(runner, block, completion, 2);
        next.scope = value;
        return next;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                job = JobKt.getJob(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext());
                // Swapped in before locking, so a newer run cancels an older one even while the
                // older one still holds the mutex.
                Job previous = (Job) runner.holder.getAndSet(job);
                if (previous != null) {
                    previous.cancel(null);
                }
                label = 1;
                // label is already 1, so if lock suspends, the resume enters case 1 and then runs
                // block.
                if (runner.mutex.lock(null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } finally {
                    release();
                }
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before block runs, so a resume after block suspends lands in case 2, whose finally
        // releases even on failure.
        label = 2;
        Object value;
        try {
            value = block.invoke(this);
        } catch (Throwable t) {
            release();
            throw t;
        }
        // The mutex stays held while block is suspended; it is released when the coroutine resumes
        // in case 2.
        if (value == suspended) {
            return suspended;
        }
        release();
        return value;
    }

    private void release() {
        // A newer run that already swapped in its own job keeps its entry, because the compare
        // fails.
        runner.holder.compareAndSet(job, null);
        runner.mutex.unlock(null);
    }
}
