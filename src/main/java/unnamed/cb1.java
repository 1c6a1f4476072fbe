package unnamed;

/**
 * A callback that receives a failure.
 */
public interface cb1 {
}
