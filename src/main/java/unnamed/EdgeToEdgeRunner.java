package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lays the activity out edge to edge with the given system bar styles (androidx's
 * {@link EdgeToEdge#enable}); it runs once at creation and again when the configuration changes.
 */
public final class EdgeToEdgeRunner implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeRunner(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, ComponentActivity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        EdgeToEdge.enable(this.activity, this.statusBarStyle.style, this.navigationBarStyle.style);
        this.impl.adjustLayoutInDisplayCutoutMode(this.activity.getWindow());
    }
}
