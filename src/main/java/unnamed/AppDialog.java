package unnamed;

import android.content.Context;
import androidx.activity.ComponentDialog;
import androidx.compose.runtime.Composition;

/** A dialog showing a composition of its own, which it disposes when it goes. */
public abstract class AppDialog extends ComponentDialog {
    public Composition composition;

    protected AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
