/*
 * Layout coordinator that hands measuring, intrinsic sizes and child placement to a
 * LayoutModifierNode policy, passing itself and the inner coordinator wrapped. measure stores the
 * policy's result and returns this node; placeAt later runs that stored result's placeChildren. A
 * lookahead delegate kept in measureCache answers alignment-line queries when present, and draw
 * can outline the node's bounds.
 */
package unnamed;

public final class ComposeLayoutNode extends NodeCoordinator {

    public LayoutModifierNode measurePolicy;

    public LayoutLookaheadDelegate measureCache;

    public static final CanvasPaint layoutBoundsPaint;

    static {
        CanvasPaint paint = PaintFactory.create();
        int stability = Colors.stability;
        paint.setColor(Colors.outlineColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public ComposeLayoutNode(LayoutNode layoutNode, LayoutModifierNode measurePolicy) {
        super(layoutNode);
        this.measurePolicy = measurePolicy;
        // The lookahead delegate exists from the start only under a lookahead root; otherwise it
        // stays null until ensureCache creates it.
        this.measureCache = layoutNode.lookaheadRoot != null ? new LayoutLookaheadDelegate(this) : null;
        // Nodes with kind flag 0x200 are rejected
        if ((((ModifierNode) measurePolicy).node.kindFlags & 512) != 0) {
            Logger.unsupportedNode();
            throw null;
        }
    }

    @Override

    public final int minIntrinsicWidth(int i) {
        return this.measurePolicy.minIntrinsicWidth(this, this.wrapped, i);
    }

    @Override

    public final void ensureCache() {
        if (this.measureCache == null) {
            this.measureCache = new LayoutLookaheadDelegate(this);
        }
    }

    @Override

    public final LookaheadDelegate getLookaheadDelegate() {
        return this.measureCache;
    }

    @Override

    public final ModifierNode getLayoutNode() {
        return ((ModifierNode) this.measurePolicy).node;
    }

    @Override

    public final int maxIntrinsicWidth(int i) {
        return this.measurePolicy.maxIntrinsicWidth(this, this.wrapped, i);
    }

    @Override

    public final int minIntrinsicHeight(int i) {
        return this.measurePolicy.minIntrinsicHeight(this, this.wrapped, i);
    }

    @Override

    public final Placeable measure(long j) {
        setMeasurementConstraints(j);
        LayoutModifierNode policy = this.measurePolicy;
        NodeCoordinator innerCoordinator = this.wrapped;
        setMeasureResult(policy.measure(this, innerCoordinator, j));
        onMeasured();
        return this;
    }

    @Override

    public final int maxIntrinsicHeight(int i) {
        return this.measurePolicy.maxIntrinsicHeight(this, this.wrapped, i);
    }

    @Override

    public final void placeAt(long j, float f, SuspendFunction1 layerBlock) {
        // placeSelf always runs; with isShallowPlacing set, onPlaced and child placement are
        // skipped. Otherwise the wrapped placeable takes this node's isPlacingForAlignment only
        // while placeChildren runs, and is reset to false afterwards.
        placeSelf(j, f, layerBlock);
        if (this.isShallowPlacing) {
            return;
        }
        onPlaced();
        PlaceableBase innerPlaceable = this.wrapped;
        innerPlaceable.isPlacingForAlignment = this.isPlacingForAlignment;
        getMeasureResult().placeChildren();
        innerPlaceable.isPlacingForAlignment = false;
    }

    @Override

    public final void draw(DrawingCanvas drawingCanvas, DrawLayer drawLayer) {
        NodeCoordinator innerCoordinator = this.wrapped;
        innerCoordinator.drawContent(drawingCanvas, drawLayer);
        if (((OwnerView) OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            NodeCoordinator wrappedCoordinator = this.wrapped;
            // The outline is drawn only if this node's size differs from the wrapped one or the
            // wrapped coordinator sits away from position 0.
            if (wrappedCoordinator != null && (!IntSizes.isEqual(this.measuredSize, wrappedCoordinator.measuredSize) || !Size3.isEqual(wrappedCoordinator.position, 0L))) {
                long size = this.measuredSize;
                // measuredSize holds width in the high 32 bits and height in the low 32; with the
                // half-pixel inset a 100x40 node gets a rectangle from (0.5, 0.5) to (99.5, 39.5).
                drawingCanvas.drawRect(0.5f, 0.5f, ((int) (size >> 32)) - 0.5f, ((int) (size & 4294967295L)) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override

    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadDelegate lookaheadDelegate = this.measureCache;
        // Without a lookahead delegate the line is computed directly; otherwise the delegate's
        // cached map answers, and a line it lacks yields Integer.MIN_VALUE.
        if (lookaheadDelegate == null) {
            return BaseComponent.computeAlignmentLine(this, alignmentLine);
        }
        AlignmentLineMap alignmentLines = lookaheadDelegate.alignmentLines;
        int index = alignmentLines.indexOf(alignmentLine);
        return index >= 0 ? alignmentLines.values[index] : Integer.MIN_VALUE;
    }

    public final void setMeasurePolicy(LayoutModifierNode policy) {
        // An equal policy is always accepted; a different one whose node has kind flag 512 is only
        // logged and the current policy stays, whereas the constructor throws for it.
        if (!policy.equals(this.measurePolicy) && (((ModifierNode) policy).node.kindFlags & 512) != 0) {
            Logger.unsupportedNode();
        } else {
            this.measurePolicy = policy;
        }
    }
}
