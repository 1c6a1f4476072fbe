package unnamed;

/**
 * A {@link GraphicsLayerBackend} under the name RenderNodeLayer implements. RenderNodeLayer writes
 * five of its calls under other names (and keeps alpha under setCameraDistance and scale y under
 * setScaleX); the backend's own names call them.
 */
public interface LayerBackend extends GraphicsLayerBackend {
    void discardDisplayList();

    void drawOnto(DrawingCanvas canvas);

    void draw(DensityInfo density, DirectionMode direction, LayerHandle layer, Listener listener);

    void setRotationY(float rotationY);

    void setTranslationX(float translationX);

    @Override
    default void dispose() {
        discardDisplayList();
    }

    @Override
    default void drawInto(DrawingCanvas canvas) {
        drawOnto(canvas);
    }

    @Override
    default void draw(DrawHost host, LayoutDirection layoutDirection, LayerOwner owner, Listener listener) {
        draw((DensityInfo) host, (DirectionMode) layoutDirection, (LayerHandle) owner, listener);
    }

    @Override
    default void setAlpha(float alpha) {
        setCameraDistance(alpha);
    }

    @Override
    default void setScaleY(float scaleY) {
        setScaleX(scaleY);
    }
}
