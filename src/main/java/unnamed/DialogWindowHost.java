package unnamed;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

/** The view a dialog's content sits in, holding the dialog's window. */
public abstract class DialogWindowHost extends FrameLayout {
    public final Window window;

    protected DialogWindowHost(Context context, Window window) {
        super(context);
        this.window = window;
    }
}
