package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A view over a screen. With a runner it is the hidden helper in the decor view that lays the
 * activity out edge to edge again when the configuration (such as dark mode) changes; without
 * one it is the scanner's frame, a white square outline that shows where to hold the code.
 */
public final class OverlayView extends View {
    public final EdgeToEdgeRunner runner;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(EdgeToEdgeRunner runner, Context context) {
        super(context);
        this.runner = runner;
    }

    public OverlayView(Context context) {
        super(context);
        this.runner = null;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0xFFFFFFFF);
        this.paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.runner != null) {
            this.runner.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = this.paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, this.paint);
    }
}
