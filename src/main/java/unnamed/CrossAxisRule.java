package unnamed;

/**
 * A child's place across a row: the vertical alignment it asked for.
 */
public final class CrossAxisRule {
    public final VerticalAlign alignment;

    public CrossAxisRule(VerticalAlign alignment) {
        this.alignment = alignment;
    }
}
