package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom browser tab to open: its intent and the options to start it with.
 */
public final class BrowserTab {
    public final Intent intent;
    public final Bundle options;

    public BrowserTab(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
