package unnamed;

/**
 * The scope a scoped call runs in.
 */
public interface ScopeContext {
}
