package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(19)}. */
public final class OwnerLocals {
    public static final DynamicLocal local = new DynamicLocal(new CompositionLocalDefault(19));

    private OwnerLocals() {
    }
}
