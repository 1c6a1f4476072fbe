/*
 * Modifier element holding an alignment, an orientation, wrapContent and fillMaxSize flags and an
 * optional arrangement. getState builds a new LayoutElementNode from these values and setState
 * pushes the same values into an existing node through update, so both paths configure a node
 * alike. equals compares all five fields.
 */
package unnamed;

final class LayoutElement extends StateHolder4 {

    public final AlignmentSpec alignment;

    public final Orientation orientation;

    public final boolean wrapContent;

    public final boolean fillMaxSize;

    public final ArrangementSpec arrangement;

    public LayoutElement(AlignmentSpec alignment, Orientation orientation, boolean wrapContent, boolean fillMaxSize, ArrangementSpec arrangement) {
        this.alignment = alignment;
        this.orientation = orientation;
        this.wrapContent = wrapContent;
        this.fillMaxSize = fillMaxSize;
        this.arrangement = arrangement;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutElement)) {
            return false;
        }
        LayoutElement layoutElement = (LayoutElement) obj;
        return Objects2.areEqual(this.alignment, layoutElement.alignment) && this.orientation == layoutElement.orientation && this.wrapContent == layoutElement.wrapContent && this.fillMaxSize == layoutElement.fillMaxSize && Objects2.areEqual(this.arrangement, layoutElement.arrangement);
    }

    @Override // unnamed.StateHolder4

    public final ModifierNode getState() {
        boolean fill = this.fillMaxSize;
        // Both leading node arguments are always null from this element, in getState and setState
        // alike.
        return new LayoutElementNode(null, null, this.arrangement, this.orientation, this.alignment, this.wrapContent, fill);
    }

    @Override // unnamed.StateHolder4

    public final void setState(ModifierNode modifierNode) {
        ((LayoutElementNode) modifierNode).update(null, null, this.arrangement, this.orientation, this.alignment, this.wrapContent, this.fillMaxSize);
    }

    public final int hashCode() {
        int alignmentHash = this.alignment.hashCode() * 31;
        // 961 is 31 squared; arrangement is the only field null-checked here and adds 0 when
        // absent, while alignment and orientation are dereferenced directly and must be non-null
        // for hashing.
        int flagsHash = ResourceUtils.hashBoolean(ResourceUtils.hashBoolean((this.orientation.hashCode() + alignmentHash) * 961, 31, this.wrapContent), 961, this.fillMaxSize);
        ArrangementSpec arrangementSpec = this.arrangement;
        return (flagsHash + (arrangementSpec != null ? arrangementSpec.hashCode() : 0)) * 31;
    }
}
