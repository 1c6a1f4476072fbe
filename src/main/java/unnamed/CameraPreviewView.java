package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the camera preview, filling the view: on a SurfaceView in PERFORMANCE mode, on a
 * TextureView in COMPATIBLE mode.
 */
public final class CameraPreviewView extends FrameLayout {
    public View display;

    public CameraPreviewView(Context context) {
        super(context);
        setImplementationMode(PreviewMode.PERFORMANCE);
    }

    public void setImplementationMode(PreviewMode mode) {
        removeAllViews();
        this.display = mode == PreviewMode.COMPATIBLE ? new TextureView(getContext()) : new SurfaceView(getContext());
        addView(this.display, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
