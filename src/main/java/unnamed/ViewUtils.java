package unnamed;

import android.view.View;

/** View helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Lets content capture see the view (API 30 and up). */
    public static void enableContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
