/*
 * Bundles four callbacks for an action-mode host in one class, chosen by kind: run a supplier on
 * the view's handler thread, invalidate the action mode, invalidate its content rect, or clear the
 * selection and return a cleanup task. The host's fields are read when the callback runs, so each
 * call acts on whatever view and action mode the host holds at that moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

public final class ActionModeLambda implements SuspendFunction1 {
    public final int kind;
    public final ActionModeHost owner;

    public ActionModeLambda(ActionModeHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionModeHost host = this.owner;
        switch (i) {
            case 0:
                Supplier2 supplier2 = (Supplier2) obj;
                View view = host.view;
                Handler handler = view.getHandler();
                // Runs the supplier inline when the current thread's looper is the view handler's
                // looper; otherwise it is posted to that handler, and it is dropped when the view
                // has no handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    supplier2.get();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new SupplierRunnable(supplier2, 2));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = host.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            // Every kind other than 0, 1 or 2 lands here.
            default:
                Outcome outcome = (Outcome) obj;
                host.selectionState.clear();
                return new CleanupTask(3, host);
        }
    }
}
