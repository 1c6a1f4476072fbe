package unnamed;

import android.content.Context;
import android.view.View;

/** The view that owns a layer's render node. */
public abstract class HostView extends View {
    protected HostView(Context context) {
        super(context);
    }
}
