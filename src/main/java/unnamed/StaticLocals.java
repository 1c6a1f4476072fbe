package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(13)}. */
public final class StaticLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(13));

    private StaticLocals() {
    }
}
