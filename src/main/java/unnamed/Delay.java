package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class Delay {
    /** The home tab's icon, built on first use. */
    public static ImageVector homeIcon;

    public static UiModifier materializeModifier(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static UiModifier materialize(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    /**
     * An icon button. The last argument is Kotlin's default mask: bit 2 takes the default
     * modifier, bit 4 enables it.
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Material.IconAction((kotlin.jvm.functions.Function0) onClick, ComposeUiUtils.modifier(modifier, defaults), ComposeUiUtils.enabled(enabled, defaults), content, ComposerAdapter.real(composer), 0);
    }

    /** An effect run when it enters the composition or a key changes; its result is disposed before the next run and when it leaves. */
    public static void disposableEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, key3, effect, ComposerAdapter.real(composer), 0);
    }

    /** A whole-pixel size (packed ints) as a float size (packed floats). */
    public static long toSize(long intSize) {
        return Offset.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }


    /** Whether a and b are the same character, ignoring case when ignoreCase is set. */
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(a, b, ignoreCase);
    }

    /**
     * Runs block in the nearest layout around node that can bring more items in beyond its bounds;
     * returns its result, or null when no such layout hosts node. The modifier nodes here sit in
     * no such layout, so the result is null.
     */
    public static Object invokeSearch(FocusNode node, int direction, kotlin.jvm.functions.Function1 block) {
        return null;
    }

    /** The icon button under the name its restart (DeferredCallbackInvoker) calls. */
    public static void run(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    // (DispatchLambda2 kind 3)
    /** A packed dp size taken as it is (the inline class's constructor). */
    public static long pack(long packed) {
        return packed;
    }
}
