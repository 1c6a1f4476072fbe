package unnamed;

/**
 * Vector icon defaults: paths fill by the non-zero winding rule ({@link FillRules}).
 */
public final class VectorDefaults {
    public static final int fillType = FillRules.DEFAULT;
}
