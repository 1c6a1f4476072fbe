package unnamed;

/**
 * A text handle's semantics (kind 3, over its anchor). Compose keeps the handle's own semantics
 * keys internal, so nothing is set.
 */
public final class t implements gi0 {
    public final int kind;
    public final Object value;

    public t(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object f(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
