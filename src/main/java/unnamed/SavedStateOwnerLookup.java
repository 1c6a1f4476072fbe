package unnamed;

import android.view.View;

/**
 * Finds the saved-state registry owner of a view tree (androidx's ViewTreeSavedStateRegistryOwner).
 */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    /** The saved-state registry owner set on the view or its nearest parent, or null. */
    public static androidx.savedstate.SavedStateRegistryOwner find(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
