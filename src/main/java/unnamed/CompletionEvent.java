package unnamed;

/** The event that a job has completed. */
public interface CompletionEvent {
}
