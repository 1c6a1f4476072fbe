package unnamed;

/**
 * Path fill rules under a short holder name: a is the non-zero winding rule ({@link FillRules}).
 */
public final class ui2 {
    public static final int a = FillRules.DEFAULT;
}
