package unnamed;

/**
 * Compose UI helpers under a short holder name: I resolves a modifier in the composition.
 */
public final class x00 {
    public static UiModifier I(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static long toSize(long intSize) {
        return Delay.toSize(intSize);
    }
}
