package unnamed;

import android.content.Context;

/** The context a runtime is prepared in. */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
