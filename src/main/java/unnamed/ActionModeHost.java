package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Shows a text's floating toolbar as an action mode over view; the mode is null while hidden. */
public final class ActionModeHost {
    /** The selection the toolbar acts on, cleared when the toolbar is dismissed. */
    public interface SelectionState {
        void clear();
    }

    public final View view;
    public final SelectionState selectionState;
    public ActionMode actionMode;
    /** The toolbar's menu, closed when the toolbar is disposed. */
    public final MenuState menu = new MenuState();

    public ActionModeHost(View view, SelectionState selectionState) {
        this.view = view;
        this.selectionState = selectionState;
    }
}
