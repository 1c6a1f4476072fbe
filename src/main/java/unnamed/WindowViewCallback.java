package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowCompat;

/**
 * The effect that makes the system bars' icons dark over a light background (kind 2): on the
 * dialog's window if there is one, else on the activity's. Nothing is undone on dispose.
 */
public final class WindowViewCallback implements SuspendFunction1 {
    public final int kind;
    public final Window window;
    public final View view;
    public final boolean isLight;

    public WindowViewCallback(int kind, Window window, View view, boolean isLight) {
        this.kind = kind;
        this.window = window;
        this.view = view;
        this.isLight = isLight;
    }

    @Override
    public Object invoke(Object scope) {
        Window target = this.window != null ? this.window : activityWindow(this.view.getContext());
        if (target != null) {
            androidx.core.view.WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(target, this.view);
            controller.setAppearanceLightStatusBars(this.isLight);
            controller.setAppearanceLightNavigationBars(this.isLight);
        }
        return (DisposableEffectResult) () -> { };
    }

    private static Window activityWindow(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
