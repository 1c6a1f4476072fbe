package unnamed;

/**
 * A modifier node that draws into the content (a draw modifier node; {@link aa0} is its short name).
 */
public interface DrawModifierNode extends aa0 {
}
