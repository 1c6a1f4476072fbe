package unnamed;

/**
 * The scope a disposable effect's body receives; the bodies only return their cleanup from it.
 */
public interface Outcome {
}
