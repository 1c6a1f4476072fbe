package unnamed;

import android.view.View;

/** The view that an input method's connections are made for. */
public final class InputTarget extends ViewOwner {
    public InputTarget(View view) {
        super(view);
    }
}
