package unnamed;

/** A camera setting source that reads its settings from a store (its scope). */
public interface ScopedNode {
    ValueStore getScope();
}
