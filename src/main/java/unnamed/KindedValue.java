package unnamed;

/**
 * A shared constant of the runtime binding, told apart by its kind.
 */
public final class KindedValue {
    public final int kind;

    public KindedValue(int kind) {
        this.kind = kind;
    }
}
