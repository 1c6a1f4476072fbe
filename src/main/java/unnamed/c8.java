package unnamed;

/** The measure policy a plain one-slot layout keeps: a box's, with its content at the top start. */
public final class c8 {
    public static final LayoutPolicy h = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);

    private c8() {
    }
}
