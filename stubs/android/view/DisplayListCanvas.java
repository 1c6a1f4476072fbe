// Stand-in for android.view.DisplayListCanvas, a hidden platform class on API < 29 that no jar
// here has (the canvas a RenderNode records into). On a device the platform's own class is loaded
// first; this one records into a bitmap and draws other nodes' recordings. Only the members the
// layer code calls.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The canvas a RenderNode's recording is drawn into. */
public final class DisplayListCanvas extends Canvas {
    final Bitmap bitmap;

    DisplayListCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    /** Draws node's last recording at its bounds, with its transform and alpha. */
    public void drawRenderNode(RenderNode node) {
        if (node.displayList == null) {
            return;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        node.getMatrix(matrix);
        Paint paint = new Paint(node.layerPaint != null ? node.layerPaint : new Paint());
        paint.setAlpha(Math.round(node.alpha * 255));
        save();
        translate(node.left, node.top);
        concat(matrix);
        if (node.clipToBounds) {
            clipRect(0, 0, node.right - node.left, node.bottom - node.top);
        }
        drawBitmap(node.displayList, 0, 0, paint);
        restore();
    }
}
