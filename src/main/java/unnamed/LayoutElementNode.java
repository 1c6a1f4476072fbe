package unnamed;

/**
 * The node of a row or column layout element: its arrangement, axis, cross-axis alignment and
 * whether it wraps its content or fills the space; an element's update replaces them all.
 */
public final class LayoutElementNode extends ModifierNode {
    public Object horizontalArrangement;
    public Object verticalArrangement;
    public ArrangementSpec arrangement;
    public Orientation orientation;
    public AlignmentSpec alignment;
    public boolean wrapContent;
    public boolean fillMaxSize;

    public LayoutElementNode(Object horizontalArrangement, Object verticalArrangement, ArrangementSpec arrangement, Orientation orientation, AlignmentSpec alignment, boolean wrapContent, boolean fillMaxSize) {
        update(horizontalArrangement, verticalArrangement, arrangement, orientation, alignment, wrapContent, fillMaxSize);
    }

    public void update(Object horizontalArrangement, Object verticalArrangement, ArrangementSpec arrangement, Orientation orientation, AlignmentSpec alignment, boolean wrapContent, boolean fillMaxSize) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.alignment = alignment;
        this.wrapContent = wrapContent;
        this.fillMaxSize = fillMaxSize;
    }
}
