package unnamed;

/**
 * Calls a function of two arguments with the scope as its first.
 */
public interface ScopedInvoker {
    Object invoke(ScopeContext scope, Object value);
}
