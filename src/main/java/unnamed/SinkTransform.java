package unnamed;

/**
 * Turns each value of a flow into the value passed on.
 */
public interface SinkTransform {
    Object transform(Object value);
}
