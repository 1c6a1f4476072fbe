package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(8)}. */
public final class NullableLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(8));

    private NullableLocals() {
    }
}
