package unnamed;

import android.view.View;

/**
 * Finds the lifecycle owner of a view tree (androidx's ViewTreeLifecycleOwner).
 */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    /** The lifecycle owner set on the view or its nearest parent, or null. */
    public static androidx.lifecycle.LifecycleOwner find(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
