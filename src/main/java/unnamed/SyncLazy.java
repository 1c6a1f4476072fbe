package unnamed;

/** A value made on first use (the Kotlin {@code Lazy}); see {@link LazyValue}. */
public interface SyncLazy extends kotlin.Lazy<Object> {
}
