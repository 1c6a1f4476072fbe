package unnamed;

/**
 * The real kotlinx Job under another name; ErrorHandlingJob, the job of a launched coroutine, is one.
 */
public interface CancelHandle extends kotlinx.coroutines.Job {

    /** cancel with no cause (Kotlin's cancel() with its default argument, hidden from Java). */
    default void cancel() {
        cancel((java.util.concurrent.CancellationException) null);
    }
}
