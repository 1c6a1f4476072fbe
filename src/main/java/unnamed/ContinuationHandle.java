package unnamed;

/**
 * Continuation under another name (see o00).
 */
public interface ContinuationHandle extends o00 {
}
