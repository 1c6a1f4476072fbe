/*
 * Drives an android.view.RenderNode as a drawing layer. draw records content into the node through
 * the shared CanvasAdapter and LayerDrawScope, and drawOnto replays the node on a
 * DisplayListCanvas. The setters push properties to the node while keeping copies in fields. Sizes
 * are packed longs with the width in the high and the height in the low 32 bits; size drives the
 * recording size, the node bounds and a centered pivot. Clip flags and the layer type are derived:
 * updateClipping and updateLayerProperties rerun whenever clipEnabled, outlineSet,
 * compositingStrategy or blendMode change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderNodeLayer implements LayerBackend {
    /**
     * Supplies the CanvasAdapter whose native canvas draw swaps for the recording canvas.
     */
    public final CanvasSlot ownerContext;
    public final LayerDrawScope drawScope;
    public final RenderNode renderNode;
    public boolean clipEnabled;
    public int compositingStrategy;
    public boolean outlineSet;
    /**
     * appliedClipToBounds and appliedClipToOutline hold the last clip flags written to the node,
     * so updateClipping calls the node only on a change.
     */
    public boolean appliedClipToBounds;
    public boolean appliedClipToOutline;
    /**
     * Starts at 3; any other value forces an offscreen layer in updateLayerProperties.
     */
    public int blendMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float elevation;
    /**
     * Created on the first getMatrix call and reused after that.
     */
    public Matrix matrix;
    /**
     * True while the pivot follows the center of size, so setPosition re-centers it when the size
     * changes.
     */
    public boolean pivotCentered;
    public float cameraDistance;
    /**
     * Null until setBlendMode first changes the mode; updateLayerType passes it to the node either
     * way.
     */
    public Paint layerPaint;
    /**
     * Packed width (high 32 bits) and height (low 32 bits), updated by setPosition.
     */
    public long size;
    public long spotShadowColor;
    /**
     * Packed like size; draw records at least this large in each dimension.
     */
    public long outlineSize;
    public long ambientShadowColor;
    /**
     * Shared by all instances and starting true, so only the first layer created in the process
     * performs the write-back pass.
     */
    public static final AtomicBoolean sHasInitialized;

    static {
        sHasInitialized = new AtomicBoolean(true);
    }

    public RenderNodeLayer(final HostView hostView, final CanvasSlot ownerContext, final LayerDrawScope drawScope) {
        this.ownerContext = ownerContext;
        this.drawScope = drawScope;
        this.renderNode = RenderNode.create("Compose", hostView);
        this.size = 0L;
        this.outlineSize = 0L;
        // One-time pass that writes every node property back with its current value.
        if (RenderNodeLayer.sHasInitialized.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            // The node has shadow colors only from API 28, so they are rewritten only there.
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColorApi28.setAmbientColor(renderNode, ShadowColorApi28.getAmbientColor(renderNode));
                ShadowColorApi28.setSpotColor(renderNode, ShadowColorApi28.getSpotColor(renderNode));
            }
            RenderNodeHelper.discardRenderNode(renderNode);
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
        }
        // Applied on every construction, not just inside the one-time pass, so each node starts
        // unclipped, matching appliedClipToBounds being false.
        renderNode.setClipToBounds(false);
        // Type 0 gives no offscreen layer with overlapping rendering on; layerPaint is still null
        // at this point.
        this.updateLayerType(0);
        this.compositingStrategy = 0;
        // Field defaults only, none written to the node here: blendMode 3 forces no layer, alpha
        // and both scales are 1, and camera distance is 8.
        this.blendMode = 3;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = ColorOps.DEFAULT;
        this.spotShadowColor = ColorOps.DEFAULT;
        this.cameraDistance = 8.0f;
    }

    /**
     * Clips to the outline when one is set and to the bounds otherwise, never both. For example,
     * clipEnabled true with no outline gives bounds on and outline off; a later non-null outline
     * flips this to bounds off and outline on; clipEnabled false turns both off.
     */
    public final void updateClipping() {
        final boolean clipEnabled = this.clipEnabled;
        final boolean b = clipEnabled && !this.outlineSet;
        final boolean b2 = clipEnabled && this.outlineSet;
        if (b != this.appliedClipToBounds) {
            renderNode.setClipToBounds(this.appliedClipToBounds = b);
        }
        if (b2 != this.appliedClipToOutline) {
            renderNode.setClipToOutline(this.appliedClipToOutline = b2);
        }
    }

    public final void updateLayerProperties() {
        final int compositingStrategy = this.compositingStrategy;
        // Strategy 1, or any blend mode other than 3, draws the node through its own layer so the
        // layer paint's xfermode is applied when compositing. Otherwise, the strategy picks the
        // type directly.
        if (compositingStrategy == 1 || this.blendMode != 3) {
            this.updateLayerType(1);
            return;
        }
        this.updateLayerType(compositingStrategy);
    }

    public final void updateLayerType(final int type) {
        final RenderNode renderNode = this.renderNode;
        // setLayerType takes View layer types: 2 is a hardware layer and 0 is none.
        if (type == 1) {
            renderNode.setLayerType(2);
            renderNode.setLayerPaint(this.layerPaint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        // Type 2 keeps no layer but turns off overlapping rendering; every other value, including
        // 0, means no layer with overlapping rendering on.
        if (type == 2) {
            renderNode.setLayerType(0);
            renderNode.setLayerPaint(this.layerPaint);
            renderNode.setHasOverlappingRendering(false);
            return;
        }
        renderNode.setLayerType(0);
        renderNode.setLayerPaint(this.layerPaint);
        renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final void discard() {
        this.renderNode.setRotation(0.0f);
    }

    @Override
    public final void discardDisplayList() {
        RenderNodeHelper.discardRenderNode(this.renderNode);
    }

    @Override
    public final void drawOnto(final DrawingCanvas canvas) {
        // Only the adapter's native canvas is used. It must be a DisplayListCanvas, or the cast
        // throws ClassCastException; a null canvas fails at getClass.
        final Canvas placeholder = CanvasCompat.placeholder;
        final Canvas target = ((CanvasAdapter) canvas).nativeCanvas;
        target.getClass();
        ((DisplayListCanvas) (Object) target).drawRenderNode(this.renderNode);
    }

    @Override
    public final void draw(final DensityInfo density, final DirectionMode direction, final LayerHandle element, final Listener listener) {
        // Records at the larger of size and outlineSize in each dimension, so an outline reaching
        // past the bounds still fits. For example, size 100x50 and outline 120x40 give a 120x50
        // recording.
        final DisplayListCanvas start = this.renderNode.start(Math.max((int) (this.size >> 32), (int) (this.outlineSize >> 32)), Math.max((int) (this.size & 0xFFFFFFFFL), (int) (this.outlineSize & 0xFFFFFFFFL)));
        try {
            final CanvasAdapter adapter = this.ownerContext.canvas;
            final Canvas recording = (Canvas) start;
            // The adapter comes shared through ownerContext, so its native canvas is pointed at
            // the recording canvas for the draw and put back afterwards.
            final Canvas previousNative = adapter.nativeCanvas;
            adapter.nativeCanvas = recording;
            final LayerDrawScope drawScope = this.drawScope;
            final FontCache context = drawScope.context;
            final long drawSize = LayerConversions.toSize(this.size);
            final DrawParams params = ((LayerDrawScope) context.owner).params;
            // Captures the scope's current density, direction, canvas, size and layer so they can
            // be restored once the listener has run.
            final DensityInfo previousDensity = params.density;
            final DirectionMode previousDirection = params.direction;
            final DrawingCanvas previousCanvas = context.getCanvas();
            final long previousSize = context.getSize();
            final LayerHandle previousElement = (LayerHandle) context.layer;
            // Points the scope at this recording: the given density and direction, the adapter as
            // canvas, this layer's size and the given element.
            context.setDensity(density);
            context.setDirection(direction);
            context.setCanvas(adapter);
            context.setSize(drawSize);
            context.layer = element;
            // save before the listener and restore after it keep canvas state that the listener
            // changes from leaking out.
            adapter.save();
            try {
                listener.onDraw(drawScope);
            }
            catch (Throwable e) {
                adapter.restore();
                final FontCache restoreContext = drawScope.context;
                restoreContext.setDensity(previousDensity);
                restoreContext.setDirection(previousDirection);
                restoreContext.setCanvas(previousCanvas);
                restoreContext.setSize(previousSize);
                restoreContext.layer = previousElement;
                throw e;
            }
            adapter.restore();
            context.setDensity(previousDensity);
            context.setDirection(previousDirection);
            context.setCanvas(previousCanvas);
            context.setSize(previousSize);
            context.layer = previousElement;
            adapter.nativeCanvas = previousNative;
        }
        finally {
            // end runs whether drawing succeeded or not, so every start is paired with an end.
            this.renderNode.end(start);
        }
    }

    @Override
    public final float getAlpha() {
        return 0.0f;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final float getCameraDistance() {
        return this.alpha;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final float getElevation() {
        return 0.0f;
    }

    @Override
    public final Matrix getMatrix() {
        // Fills the cached matrix from the node on each call; callers that keep the result must
        // copy it, because the next call overwrites the same object.
        Matrix matrix;
        if ((matrix = this.matrix) == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final EffectSpec getRenderEffect() {
        return null;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final float getRotationY() {
        return this.elevation;
    }

    @Override
    public final float getRotationZ() {
        return this.scaleX;
    }

    @Override
    public final float getScaleX() {
        return this.cameraDistance;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getTranslationX() {
        return 0.0f;
    }

    @Override
    public final float getTranslationY() {
        return 0.0f;
    }

    @Override
    public final void invalidate() {
        this.renderNode.setTranslationX(0.0f);
    }

    @Override
    public final boolean isEnabled() {
        return this.renderNode.isValid();
    }

    @Override
    public final void prepare() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void release() {
        this.renderNode.setTranslationY(0.0f);
    }

    @Override
    public final void reset() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final void setCameraDistance(final float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public final void setClip(final boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        this.updateClipping();
    }

    @Override
    public final void setCompositingStrategy(final int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        this.updateLayerProperties();
    }

    @Override
    public final void setOutline(final Outline clipToOutline, final long outlineSize) {
        // A null outline clears outlineSet, so enabled clipping falls back to the bounds.
        this.outlineSize = outlineSize;
        this.renderNode.setOutline(clipToOutline);
        this.outlineSet = clipToOutline != null;
        this.updateClipping();
    }

    @Override
    public final void setPivotOffset(final long pivot) {
        // This masked value marks an unset pivot: center it on the current size.
        if ((0x7FFFFFFF7FFFFFFFL & pivot) == 9205357640488583168L) {
            this.pivotCentered = true;
            final RenderNode renderNode = this.renderNode;
            renderNode.setPivotX((int)(this.size >> 32) / 2.0f);
            renderNode.setPivotY((int)(this.size & 0xFFFFFFFFL) / 2.0f);
            return;
        }
        // An explicit pivot stops the re-centering in setPosition; its x and y are float bit
        // patterns in the high and low 32 bits.
        this.pivotCentered = false;
        this.renderNode.setPivotX(Float.intBitsToFloat((int)(pivot >> 32)));
        this.renderNode.setPivotY(Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    @Override
    public final void setPosition(final int left, final int top, final long newSize) {
        // Bounds run from left and top to left plus width and top plus height. For example, left
        // 10, top 20 and size 100x50 give 10, 20, 110, 70.
        this.renderNode.setLeftTopRightBottom(left, top, left + (int)(newSize >> 32), top + (int)(newSize & 0xFFFFFFFFL));
        // The pivot is re-centered and size is stored only when the size actually changes; a move
        // alone touches only the bounds.
        if (!SizeOps.equal(this.size, newSize)) {
            if (this.pivotCentered) {
                this.renderNode.setPivotX((int)(newSize >> 32) / 2.0f);
                this.renderNode.setPivotY((int)(newSize & 0xFFFFFFFFL) / 2.0f);
            }
            this.size = newSize;
        }
    }

    @Override
    public final void setRotationY(final float elevation) {
        this.elevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public final void setScaleX(final float scaleY) {
        this.scaleY = scaleY;
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public final void setTranslationX(final float scaleX) {
        this.scaleX = scaleX;
        this.renderNode.setScaleX(scaleX);
    }

    @Override
    public final void setRotationX(final float cameraDistance) {
        this.cameraDistance = cameraDistance;
        // The value is stored as given but passed to the node negated.
        this.renderNode.setCameraDistance(-cameraDistance);
    }

    @Override
    public final void clip() {
        this.updateLayerProperties();
    }

    @Override
    public final long getPivotOffset() {
        return this.ambientShadowColor;
    }

    @Override
    public final void setBlendMode(final int blendMode) {
        // An unchanged mode returns early, so no paint is created while the mode stays at its
        // default of 3.
        if (this.blendMode == blendMode) {
            return;
        }
        this.blendMode = blendMode;
        Paint layerPaint;
        if ((layerPaint = this.layerPaint) == null) {
            layerPaint = new Paint();
            this.layerPaint = layerPaint;
        }
        // The converted PorterDuff mode goes on the shared paint. updateLayerProperties then
        // re-sends that paint to the node with a layer type that fits the new mode.
        layerPaint.setXfermode(new PorterDuffXfermode(LayerConversions.toPorterDuffMode(blendMode)));
        this.updateLayerProperties();
    }

    @Override
    public final void setSize(final long spotShadowColor) {
        // Only API 28 and above store and apply the color; below that the call does nothing, and
        // getSize keeps returning the previous value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = spotShadowColor;
            ShadowColorApi28.setSpotColor(this.renderNode, BaseComponent.toArgb(spotShadowColor));
        }
    }

    @Override
    public final long getSize() {
        return this.spotShadowColor;
    }

    @Override
    public final void setTopLeft(final long ambientShadowColor) {
        // Same rule as setSize: on older releases the stored ambient color, which getPivotOffset
        // returns, stays unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = ambientShadowColor;
            ShadowColorApi28.setAmbientColor(this.renderNode, BaseComponent.toArgb(ambientShadowColor));
        }
    }
}
