/*
 * Implements CanvasRenderer by forwarding every drawing primitive and unit conversion to one owned
 * gr instance, while tracking which draw node is drawing at the moment. recordDrawContent switches
 * the shared CanvasContext's density, layout direction, canvas, size and draw state to one node's
 * values. It then runs that node's draw with this object as the scope and restores everything
 * afterwards. drawContent, called from inside such a draw, finds the draw-capable nodes that
 * follow the current one and draws each through recordDrawContent again. When none follow, it
 * hands the work to the node's coordinator, so draw nodes run one after another.
 */
package unnamed;

public final class ForwardingDrawScope implements CanvasRenderer {
    /**
     * Set by recordDrawContent while drawNode.draw runs, and given back its previous value
     * afterwards; drawContent needs it to be non-null.
     */
    public aa0 drawModifier;
    /**
     * Every forwarded call goes to this one scope; its fontCache is the CanvasContext that
     * recordDrawContent reconfigures.
     */
    public final gr drawScope = new gr();

    @Override
    public void drawArc(long color, long startAngle, long sweepAngle,
                        int style) {
        this.drawScope.drawArc(color, startAngle, sweepAngle, style);
    }

    @Override
    public void drawCircle(long color, float radius, long center, ca0 style) {
        this.drawScope.drawCircle(color, radius, center, style);
    }

    public void drawContent() {
        gr scope = this.drawScope;
        DrawingCanvas canvas = scope.fontCache.getCanvas();
        aa0 node = this.drawModifier;
        if (node == null) {
            // drawModifier is null outside a recordDrawContent call, so a drawContent made after
            // the draw pass fails here with the value from bn.illegalState.
            throw bn.illegalState( "Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode nodeLink = (ModifierNode) node;
        ModifierNode it = nodeLink.node.child;
        // Look for the next draw node among the children, stopping at a layout node.
        label35:
        {
            // aggregateChildKindSet skips the walk when no descendant has bit 4. A child with bit
            // 2 ends the search with no result, even if it also has bit 4, because bit 2 is
            // checked first. Example: kinds 1 then 4 yield the second child; kinds 1, 6 yield
            // none.
            if (it != null && (it.aggregateChildKindSet & 4) != 0) {
                for (; it != null; it = it.child) {
                    int kinds = it.kindSet;
                    if ((kinds & 2) != 0) {
                        break;
                    }

                    if ((kinds & 4) != 0) {
                        break label35;
                    }
                }
            }

            // Every path except a bit-4 match reaches this line, including an empty or exhausted
            // chain.
            it = null;
        }

        // Draws the found node and the bit-4 nodes reached through its delegates, depth-first,
        // with an explicit stack that is created only when needed.
        if (it != null) {
            GrowableArray stack = null;

            while (it != null) {
                // A node of this type is drawn at once: the size of its coordinator's measurement
                // becomes the draw size, and the owner's shared draw scope records it with the
                // current canvas and draw state.
                if (it instanceof aa0) {
                    aa0 drawNode = (aa0) it;
                    DrawState drawState = (DrawState) scope.fontCache.drawState;
                    ra1 coordinator = j30.requireCoordinator(drawNode, 4);
                    long size = x00.toSize(coordinator.measuredSize);
                    jv0 layoutNode = coordinator.layoutNode;
                    ((v6) LayoutNodeOwners.requireOwner(layoutNode)).getSharedDrawScope().recordDrawContent(canvas, size, coordinator, drawNode, drawState);
                } else if ((it.kindSet & 4) != 0 && it instanceof DelegatingNode) {
                    // A delegating node with bit 4 is not drawn itself; its delegate chain is
                    // searched for bit-4 nodes instead.
                    ModifierNode delegate = ((DelegatingNode) it).delegate;
                    int count = 0;

                    // A single matching delegate is visited directly, several go onto the stack.
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            // Example: delegates with kinds 4, 1, 4. The first becomes it. The
                            // third then pushes that first one and itself onto the stack, count
                            // ends at 2, and both are popped later.
                            if (++count == 1) {
                                it = delegate;
                            } else {
                                if (stack == null) {
                                    stack = new GrowableArray(new ModifierNode[16]);
                                }

                                if (it != null) {
                                    stack.add(it);
                                    it = null;
                                }

                                stack.add(delegate);
                            }
                        }
                    }

                    // With exactly one match, the loop goes round again with it already set to
                    // that delegate, and nothing is popped.
                    if (count == 1) {
                        continue;
                    }
                }

                // After a drawn node, no match, or several matches, the next node comes from the
                // stack; the loop ends when j30.pop gives null.
                it = j30.pop(stack);
            }
            return;
        }

        // No draw node follows, so the coordinator draws its own content. When this node is the
        // coordinator's tail, drawing passes to coordinator.wrapped instead.
        ra1 coordinator = j30.requireCoordinator(node, 4);
        if (coordinator.getTail() == nodeLink.node) {
            coordinator = coordinator.wrapped;
        }

        coordinator.performDraw(canvas, (DrawState) scope.fontCache.drawState);
    }

    @Override
    public void drawImage(u8 image, long srcOffset, long srcSize, long
            dstOffset, float alpha, wj colorFilter, int filterQuality) {
        this.drawScope.drawImage(image, srcOffset, srcSize, dstOffset, alpha, colorFilter, filterQuality);
    }

    @Override
    public void drawLayer(ShapeStyle layer, ml parentScope, float alpha,
                          ca0 style, int colorFilter) {
        this.drawScope.drawLayer(layer, parentScope, alpha, style, colorFilter);
    }

    @Override
    public void drawLine(long color, long start, long end, long strokeWidth,
                         ca0 style) {
        this.drawScope.drawLine(color, start, end, strokeWidth, style);
    }

    @Override
    public void drawOutline(ShapeStyle shape, long color, ca0 style) {
        this.drawScope.drawOutline(shape, color, style);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, int
            style) {
        this.drawScope.drawRect(color, topLeft, size, alpha, style);
    }

    @Override
    public void drawRoundRect(long color, float radiusX, float radiusY, long
            topLeft, long size, a62 paint) {
        this.drawScope.drawRoundRect(color, radiusX, radiusY, topLeft, size, paint);
    }

    /**
     * Saves the previous drawModifier and every CanvasContext setting before applying the node's
     * values, so a nested call made through drawContent hands the outer node's state back on
     * return.
     */
    public final void recordDrawContent(DrawingCanvas canvas,
                                        long size, ra1 nodeCoordinator,
                                        aa0 drawNode, DrawState drawState) {
        aa0 it = this.drawModifier;
        this.drawModifier = drawNode;
        tu0 layoutDirection = nodeCoordinator.layoutNode.layoutDirection;
        gr scope = this.drawScope;
        CanvasContext cache = scope.fontCache;
        fr params = ((gr)cache.owner).params;
        x50 prevDensity = params.density;
        tu0 prevLayoutDirection = params.layoutDirection;
        DrawingCanvas prevCanvas = cache.getCanvas();
        long prevSize = cache.getSize();
        DrawState prevDrawState = (DrawState)cache.drawState;
        cache.setDensity(nodeCoordinator);
        cache.setLayoutDirection(layoutDirection);
        cache.setCanvas(canvas);
        cache.setSize(size);
        cache.drawState = drawState;
        // save is paired with the restore in finally, so canvas changes made by the node are
        // undone even if draw throws, and the other settings are restored there too.
        canvas.save();

        try {
            drawNode.draw(this);
        } finally {
            canvas.restore();
            cache.setDensity(prevDensity);
            cache.setLayoutDirection(prevLayoutDirection);
            cache.setCanvas(prevCanvas);
            cache.setSize(prevSize);
            cache.drawState = prevDrawState;
        }

        // Brings back the node that was current before this call, so an enclosing drawContent goes
        // on with its own node.
        this.drawModifier = it;
    }

    @Override
    public float dpToPx(float dp) {
        // Density times dp, and pxToDp divides by the same factor. Example: density 2.5 turns 4 dp
        // into 10 px and 10 px back into 4 dp.
        return this.drawScope.getDensity() * dp;
    }

    @Override
    public long dpToSp(float dp) {
        return this.drawScope.dpToSp(dp);
    }

    @Override
    public long dpToSize(float dp) {
        return this.drawScope.dpToSize(dp);
    }

    @Override
    public CanvasContext getDrawContext() {
        return this.drawScope.fontCache;
    }

    @Override
    public long getCenter() {
        return this.drawScope.getCenter();
    }

    @Override
    public float getDensity() {
        return this.drawScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.drawScope.getFontScale();
    }

    @Override
    public tu0 getLayoutDirection() {
        return this.drawScope.params.layoutDirection;
    }

    @Override
    public long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public int roundToPx(float px) {
        return this.drawScope.roundToPx(px);
    }

    @Override
    public float pxToDp(float px) {
        return px / this.drawScope.getDensity();
    }

    @Override
    public long toSizeFromPx(long px) {
        return this.drawScope.toSizeFromPx(px);
    }

    @Override
    public float toDpFromInt(int intDp) {
        return this.drawScope.toDpFromInt(intDp);
    }

    @Override
    public long toDpFromSize(long size) {
        return this.drawScope.toDpFromSize(size);
    }

    @Override
    public float toDpFromPx(long px) {
        return this.drawScope.toDpFromPx(px);
    }

    @Override
    public float toPxFromSp(long sp) {
        return this.drawScope.toPxFromSp(sp);
    }
}
