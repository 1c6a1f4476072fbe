package unnamed;

import android.app.RemoteAction;

/** A text classifier's suggested action as an item of the text's context menu (kind 26, the only one). */
public final class RemoteActionWrapper implements Supplier2 {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionWrapper(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    /** A click sends the action's intent; a cancelled intent does nothing. */
    @Override
    public Object invoke() {
        try {
            this.action.getActionIntent().send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
            // The app that offered the action is gone.
        }
        return kotlin.Unit.INSTANCE;
    }
}
