package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Content capture calls of views.
 */
public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    /**
     * The view's content capture session, or null when there is none.
     */
    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
