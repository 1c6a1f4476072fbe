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
}
