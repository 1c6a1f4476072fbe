package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(21)}. */
public final class RegistryLocals {
    public static final StaticLocal local = new StaticLocal(new CompositionLocalDefault(21));

    private RegistryLocals() {
    }
}
