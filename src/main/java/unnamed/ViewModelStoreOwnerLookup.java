package unnamed;

import android.view.View;

/**
 * Finds the view-model store owner of a view tree (androidx's ViewTreeViewModelStoreOwner).
 */
public final class ViewModelStoreOwnerLookup {
    private ViewModelStoreOwnerLookup() {
    }

    /** The view-model store owner set on the view or its nearest parent, or null. */
    public static androidx.lifecycle.ViewModelStoreOwner find(View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
