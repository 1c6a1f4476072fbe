package unnamed;

/**
 * Chooses the modifier nodes that a handler takes.
 */
public interface ModifierFilter {
    boolean accepts(NodeLink modifier);

    boolean isSupported(NodeLink modifier);
}
