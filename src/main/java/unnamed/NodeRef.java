package unnamed;

/** A node whose outline is drawn. */
public final class NodeRef {
    public final ShapeStyle style;

    public NodeRef(ShapeStyle style) {
        this.style = style;
    }
}
