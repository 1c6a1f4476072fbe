package unnamed;

/**
 * The value a camera future completes with once its work is done.
 */
public final class CompletionResult {
}
