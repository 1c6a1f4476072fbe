package unnamed;

/**
 * Takes a result (androidx's {@link androidx.core.util.Consumer}).
 */
public interface bb0 extends androidx.core.util.Consumer<Object> {
}
