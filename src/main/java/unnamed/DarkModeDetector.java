package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Tells from the resources whether the night (dark) mode is on; kind 8, the only one used, is the
 * system bars' default check.
 */
public final class DarkModeDetector implements Function1<Resources, Boolean> {
    public DarkModeDetector(int kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
