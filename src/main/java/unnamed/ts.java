package unnamed;

/**
 * Handle of a child job in its parent: b(cause) reports that the child was cancelled with cause
 * (true when the parent handles it).
 */
public interface ts {

    boolean b(Throwable cause);
}
