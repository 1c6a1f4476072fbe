package unnamed;

/**
 * A node whose semantics, drawing and layout are redone when its state changes.
 */
public interface RefreshTarget {
}
