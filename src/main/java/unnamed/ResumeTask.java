package unnamed;

/**
 * A runnable with two operands: kind 7 hands a computed value to a callback; kind 6 runs an HTTP
 * probe call and resumes a continuation with its outcome.
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResumeTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 6) {
            // Runs the HTTP probe call first and resumes the continuation second with its outcome.
            Object outcome;
            try {
                outcome = ((HttpProbeCall) this.first).execute();
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            ((kotlin.coroutines.Continuation) this.second).resumeWith(outcome);
            return;
        }
        ((bb0) this.first).accept(this.second);
    }
}
