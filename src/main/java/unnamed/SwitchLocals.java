package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(14)}. */
public final class SwitchLocals {
    public static final TypedKey key = new TypedKey(new CompositionLocalDefault(14));

    private SwitchLocals() {
    }
}
