package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(4)}. */
public final class OptionalLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(4));

    private OptionalLocals() {
    }
}
