package unnamed;

import android.graphics.drawable.Animatable;
import java.util.concurrent.atomic.AtomicReference;

/** The scope a ScopeHandle drives: the controller it starts and stops, and its current value (null when none). */
public final class ScopeSource {
    public final Animatable controller;
    public final AtomicReference<Object> current = new AtomicReference<>();

    public ScopeSource(Animatable controller) {
        this.controller = controller;
    }
}
