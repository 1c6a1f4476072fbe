package unnamed;

/**
 * A boxed value.
 */
public interface ValueBox {
}
