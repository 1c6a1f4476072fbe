package unnamed;

/** A draw scope that draws content after its own drawing (a decoration around a text field's label). */
public abstract class CutoutDrawScope implements CanvasRenderer {
    public final CanvasContext drawContext;

    protected CutoutDrawScope(CanvasContext drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public final CanvasContext getDrawContext() {
        return drawContext;
    }

    /** dp in pixels at this scope's density. */
    public abstract float toPx(float dp);

    public abstract LayoutDirection getLayoutDirection();

    public abstract void drawContent();
}
