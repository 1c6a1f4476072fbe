package unnamed;

import android.view.View;

/** Something that lives in a host view (a popup's anchor, an input target): the view. */
public class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
