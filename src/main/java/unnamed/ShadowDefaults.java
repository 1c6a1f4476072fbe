package unnamed;

/**
 * The default colour of elevation shadows: black.
 */
public final class ShadowDefaults {
    public static final long color = ColorOps.DEFAULT;
}
