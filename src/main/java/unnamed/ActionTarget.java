package unnamed;

import android.content.Context;

/** What the account card's account button opens: the web cabinet, started from this context. */
public final class ActionTarget {
    public final Context context;

    public ActionTarget(Context context) {
        this.context = context;
    }
}
