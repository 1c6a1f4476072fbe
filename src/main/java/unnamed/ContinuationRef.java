package unnamed;

/**
 * Continuation under another name (see o00).
 */
public interface ContinuationRef extends o00 {
}
