package unnamed;

/** The scope a view node belongs to (ViewHost.getScope); callers only pass it on. */
public interface Scope {
}
