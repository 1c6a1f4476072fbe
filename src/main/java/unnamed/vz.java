package unnamed;

/**
 * Takes a value (androidx's {@link androidx.core.util.Consumer}).
 */
public interface vz extends androidx.core.util.Consumer<Object> {
}
