package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * A browser page to open in a custom tab: its intent and the options to start it with.
 */
public final class BrowserIntent {
    public final Intent intent;
    public final Bundle startOptions;

    public BrowserIntent(Intent intent, Bundle startOptions) {
        this.intent = intent;
        this.startOptions = startOptions;
    }
}
