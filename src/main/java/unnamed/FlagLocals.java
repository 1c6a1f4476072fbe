package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(6)}. */
public final class FlagLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(6));

    private FlagLocals() {
    }
}
