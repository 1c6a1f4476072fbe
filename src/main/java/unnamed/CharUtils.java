package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class CharUtils {
    /** The sign-in icon, built on first use. */
    public static VectorIcon loginIcon;

    public static UiModifier materialize(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static UiModifier resolve(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static long toSize(long intSize) {
        return Delay.toSize(intSize);
    }
}
