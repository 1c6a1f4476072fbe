// Stand-in for android.view.RenderNode, a hidden platform class on API < 29 that no jar here has
// (from API 29 it is android.graphics.RenderNode). On a device the platform's own class is loaded
// first; this one holds the node's properties, bounds and last recording so the layer code compiles
// and runs off-device. Only the members the layer code calls.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/** A display list with the view-like properties (transform, alpha, clip, bounds) it is drawn with. */
public final class RenderNode {
    float scaleX = 1f, scaleY = 1f, translationX, translationY, elevation;
    float rotation, rotationX, rotationY, cameraDistance = -8f, pivotX, pivotY, alpha = 1f;
    boolean clipToOutline, clipToBounds = true, overlapping = true;
    int left, top, right, bottom, layerType, ambientShadowColor = 0xFF000000, spotShadowColor = 0xFF000000;
    Paint layerPaint;
    Outline outline;
    /** The last finished recording, or null when there is none (the node is not valid). */
    Bitmap displayList;

    private RenderNode() {
    }

    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    /** Starts a recording of width x height; end() makes it the node's display list. */
    public DisplayListCanvas start(int width, int height) {
        return new DisplayListCanvas(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888));
    }

    public void end(DisplayListCanvas canvas) {
        this.displayList = canvas.bitmap;
    }

    public void discardDisplayList() {
        this.displayList = null;
    }

    public boolean isValid() {
        return displayList != null;
    }

    /** The node's 2D transform: translation, then rotation and scale about the pivot. */
    public void getMatrix(Matrix outMatrix) {
        outMatrix.reset();
        outMatrix.preTranslate(translationX, translationY);
        outMatrix.preRotate(rotation, pivotX, pivotY);
        outMatrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }

    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return true;
    }

    public boolean offsetLeftAndRight(int offset) {
        left += offset;
        right += offset;
        return offset != 0;
    }

    public boolean offsetTopAndBottom(int offset) {
        top += offset;
        bottom += offset;
        return offset != 0;
    }

    public boolean setOutline(Outline outline) {
        this.outline = outline;
        return true;
    }

    public boolean setLayerType(int layerType) {
        this.layerType = layerType;
        return true;
    }

    public boolean setLayerPaint(Paint paint) {
        this.layerPaint = paint;
        return true;
    }

    public boolean setHasOverlappingRendering(boolean overlapping) {
        this.overlapping = overlapping;
        return true;
    }

    public boolean hasOverlappingRendering() {
        return overlapping;
    }

    public boolean setClipToBounds(boolean clip) {
        this.clipToBounds = clip;
        return true;
    }

    public boolean setClipToOutline(boolean clip) {
        this.clipToOutline = clip;
        return true;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return true;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return true;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean setTranslationX(float translationX) {
        this.translationX = translationX;
        return true;
    }

    public float getTranslationX() {
        return translationX;
    }

    public boolean setTranslationY(float translationY) {
        this.translationY = translationY;
        return true;
    }

    public float getTranslationY() {
        return translationY;
    }

    public boolean setElevation(float elevation) {
        this.elevation = elevation;
        return true;
    }

    public float getElevation() {
        return elevation;
    }

    public boolean setRotation(float rotation) {
        this.rotation = rotation;
        return true;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean setRotationX(float rotationX) {
        this.rotationX = rotationX;
        return true;
    }

    public float getRotationX() {
        return rotationX;
    }

    public boolean setRotationY(float rotationY) {
        this.rotationY = rotationY;
        return true;
    }

    public float getRotationY() {
        return rotationY;
    }

    public boolean setCameraDistance(float distance) {
        this.cameraDistance = distance;
        return true;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public boolean setPivotX(float pivotX) {
        this.pivotX = pivotX;
        return true;
    }

    public float getPivotX() {
        return pivotX;
    }

    public boolean setPivotY(float pivotY) {
        this.pivotY = pivotY;
        return true;
    }

    public float getPivotY() {
        return pivotY;
    }

    public boolean setAmbientShadowColor(int color) {
        this.ambientShadowColor = color;
        return true;
    }

    public int getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public boolean setSpotShadowColor(int color) {
        this.spotShadowColor = color;
        return true;
    }

    public int getSpotShadowColor() {
        return spotShadowColor;
    }
}
