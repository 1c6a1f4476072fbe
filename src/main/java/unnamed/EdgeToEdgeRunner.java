package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lays the activity out edge to edge with the given system bar styles (androidx's
 * {@link EdgeToEdge#enable}, which works out the window's implementation and decor view itself);
 * it runs once at creation and again when the configuration changes.
 */
public final class EdgeToEdgeRunner implements Runnable {
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final ComponentActivity activity;

    public EdgeToEdgeRunner(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, ComponentActivity activity, View view, int kind) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        EdgeToEdge.enable(this.activity, this.statusBarStyle.style, this.navigationBarStyle.style);
    }
}
