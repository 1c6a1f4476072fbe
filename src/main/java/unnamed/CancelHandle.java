package unnamed;

/**
 * The real kotlinx Job under another name; ErrorHandlingJob, the job of a launched coroutine, is one.
 */
public interface CancelHandle extends kotlinx.coroutines.Job {
}
