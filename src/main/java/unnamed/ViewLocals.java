package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(17)}. */
public final class ViewLocals {
    public static final DynamicLocal local = new DynamicLocal(new CompositionLocalDefault(17));

    private ViewLocals() {
    }
}
