package unnamed;

/** A node that an indication factory (jp0) makes for a modifier chain. */
public abstract class l50 extends ModifierNode {
}
