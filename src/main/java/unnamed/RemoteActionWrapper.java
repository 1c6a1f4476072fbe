package unnamed;

import android.app.RemoteAction;

/** A text classifier's suggested action as an item of the text's context menu (kind 26, the only one). */
public final class RemoteActionWrapper {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionWrapper(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }
}
