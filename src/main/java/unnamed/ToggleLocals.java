package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(27)}. */
public final class ToggleLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(27));

    private ToggleLocals() {
    }
}
