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

    // Effects

    /** An effect keyed on two values: block runs while this point stays in the composition (the real LaunchedEffect). */
    public static void i(Object key1, Object key2, Object block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, ComposerAdapter.real(composer), 0);
    }
}
