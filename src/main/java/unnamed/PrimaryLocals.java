package unnamed;

/** The composition local whose default is {@code CompositionLocalDefault(2)}. */
public final class PrimaryLocals {
    public static final ProvidedLocal local = new ProvidedLocal(new CompositionLocalDefault(2));

    private PrimaryLocals() {
    }
}
