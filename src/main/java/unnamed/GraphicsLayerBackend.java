/*
 * Contract for a graphics layer backend. It exposes the layer's transform and appearance
 * properties (alpha, rotation, scale, translation, pivot, elevation, camera distance, blend mode,
 * compositing strategy, render effect, outline) as getters and setters. It also declares lifecycle
 * calls for preparing, drawing, invalidating, discarding, resetting, releasing and disposing the
 * layer. Sizes, offsets and positions are passed as long values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerBackend {

    /**
     * Constant shared by every implementation, taken from AppState.DEFAULT.
     */
    AppState DEFAULT = AppState.DEFAULT;

    float getAlpha();

    /**
     * Implementations are treated as enabled unless they override this method.
     */
    default boolean isEnabled() {
        return true;
    }

    void clip();

    void discard();

    void dispose();

    void drawInto(DrawingCanvas canvas);

    /**
     * Draws with the host, the layout direction and the owner, and reports through the given
     * listener.
     */
    void draw(DrawHost host, LayoutDirection layoutDirection, LayerOwner owner, Listener listener);

    float getCameraDistance();

    int getCompositingStrategy();

    float getElevation();

    int getBlendMode();

    Matrix getMatrix();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    LayerEffect getRenderEffect();

    long getPivotOffset();

    long getSize();

    float getTranslationX();

    float getTranslationY();

    void invalidate();

    void prepare();

    void release();

    void reset();

    void setAlpha(float alpha);

    void setCameraDistance(float cameraDistance);

    void setClip(boolean clip);

    void setCompositingStrategy(int compositingStrategy);

    /**
     * The outline comes with its own size, given separately from the layer size.
     */
    void setOutline(Outline outline, long outlineSize);

    void setPivotOffset(long pivotOffset);

    /**
     * Sets the integer x and y position and the size in one call.
     */
    void setPosition(int x, int y, long size);

    void setRotationX(float rotationX);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setBlendMode(int blendMode);

    void setSize(long size);

    void setTopLeft(long topLeft);
}
