package unnamed;

/** The node that an s51 element makes and keeps up to date. */
public abstract class m51 extends ModifierNode {
}
