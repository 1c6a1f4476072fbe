package unnamed;

/**
 * How a path's inside is decided: DEFAULT is Compose's non-zero winding rule (0).
 */
public final class FillRules {
    public static final int DEFAULT = 0;
}
