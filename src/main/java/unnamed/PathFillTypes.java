package unnamed;

/**
 * Path fill rules under this holder's name: DEFAULT is the non-zero winding rule ({@link FillRules}).
 */
public final class PathFillTypes {
    public static final int DEFAULT = FillRules.DEFAULT;
}
