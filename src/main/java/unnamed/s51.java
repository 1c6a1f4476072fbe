package unnamed;

/**
 * An element of a modifier chain (Compose's ModifierNodeElement): it makes its node (f) and
 * brings a node it made earlier up to date with itself (g).
 */
public abstract class s51 {
    public abstract m51 f();

    public abstract void g(m51 node);
}
