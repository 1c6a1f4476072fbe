package unnamed;

/**
 * A shared constant of the runtime binding, told apart by its kind.
 */
public final class KindedObject {
    public final int kind;

    public KindedObject(int kind) {
        this.kind = kind;
    }
}
