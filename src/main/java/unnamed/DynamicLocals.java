package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(12)}. */
public final class DynamicLocals {
    public static final DynamicLocal local = new DynamicLocal(new CompositionLocalDefault(12));

    private DynamicLocals() {
    }
}
