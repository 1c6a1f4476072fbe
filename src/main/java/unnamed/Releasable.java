package unnamed;

/**
 * The real kotlinx DisposableHandle under another name.
 */
public interface Releasable extends kotlinx.coroutines.DisposableHandle {
}
