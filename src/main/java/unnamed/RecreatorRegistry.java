package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the classes to create again when the owner is recreated, saved with the owner's
 * state under the restarter key of the saved-state registry.
 */
public final class RecreatorRegistry implements SavedStateProvider {
    public final Set classNames = new LinkedHashSet();

    public RecreatorRegistry(MultiStateHolder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(this.classNames));
        return bundle;
    }
}
