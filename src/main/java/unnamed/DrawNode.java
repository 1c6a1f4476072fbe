/*
 * Modifier node that builds its draw result lazily. The first draw after a reset runs a
 * DrawRunnable to fill holder.layer. Later draws reuse that cached result until reuse, removal,
 * abort, clear or finish resets it. The node is registered as the holder's density source, so the
 * drawing block reads density, size and layout direction through it.
 */
package unnamed;

public final class DrawNode extends ModifierNode implements OnDrawCache, LayoutDrawHandler, DrawModifierNode {

    public SuspendFunction1 continuation;
    public final InsetsAdapter holder;
    public boolean drawn;

    public DrawNode(InsetsAdapter holder, SuspendFunction1 cont) {
        this.holder = holder;
        this.continuation = cont;
        // Registered before any draw, so the holder can reach density and related values through
        // this node.
        holder.density = this;
    }

    public final void onStart() {
    }

    public final void onReuse() {
        this.resetDraw();
    }

    public final void onRemoved() {
        this.resetDraw();
    }

    /**
     * Clears the cached result and flag, then requests a redraw so the next draw rebuilds it.
     */
    public final void resetDraw() {
        this.drawn = false;
        InsetsAdapter holder = this.holder;
        holder.layer = null;
        SuspendMarkers.invalidateDraw(this);
    }

    public final void draw(ForwardingDrawScope drawScope) {
        boolean flag = this.drawn;
        InsetsAdapter holder = this.holder;
        if (!flag) {
            // Cleared first, so a block that never sets a result is caught below instead of
            // leaving a stale one in place.
            holder.layer = null;
            
            DrawRunnable runnable = new DrawRunnable(3, this, holder);
            UrlUtils.runBlock((DrawNode)this, runnable);

            if (holder.layer == null) {
                throw StringUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            } else {
                // Marked drawn only after a result exists, so a failed build is retried on the
                // next draw.
                this.drawn = true;
            }
        }

        DrawResult w = holder.layer;
        w.getClass();
        ((SuspendFunction1) w.value).invoke(drawScope);
    }

    public final void onAbort() {
        this.resetDraw();
    }

    public final Density getDensity() {
        Density d = ListUtils.requireCoordinator(this).density;
        return d;
    }

    public final long getSize() {
        InsetsValue s = ListUtils.requireNode(this, 4);
        long size = CharUtils.toSize(s.size);
        return size;
    }

    public final LayoutDirection getLayoutDirection() {
        LayoutDirection layout = ListUtils.requireCoordinator(this).layoutDirection;
        return layout;
    }

    public final void onClear() {
        this.resetDraw();
    }

    public final void onFinish() {
        this.resetDraw();
    }
}
