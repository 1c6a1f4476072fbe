package unnamed;

/**
 * A {@link DelegatingNode} under the name the content hosts extend.
 */
public abstract class ParentModifierNode extends DelegatingNode {
}
