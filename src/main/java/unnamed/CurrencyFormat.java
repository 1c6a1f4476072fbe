package unnamed;

/**
 * The node a seekable source has at a time.
 */
public interface CurrencyFormat {
}
