package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(20)}. */
public final class StoreLocals {
    public static final DynamicLocal local = new DynamicLocal(new CompositionLocalDefault(20));

    private StoreLocals() {
    }
}
