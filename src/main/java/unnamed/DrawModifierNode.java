package unnamed;

/**
 * A modifier node that draws into the content (a draw modifier node).
 */
public interface DrawModifierNode {
}
