package unnamed;

import android.view.ViewGroup;

/**
 * The layout parameters a composed activity content gets, as androidx.activity.compose's
 * setContent gives them: wrap content both ways.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
