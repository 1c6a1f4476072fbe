package unnamed;

/**
 * Base of the non-value outcomes of a channel operation (Closed is one).
 */
public class ResultState {
}
