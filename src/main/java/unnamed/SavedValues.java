package unnamed;

import java.util.LinkedHashMap;

/**
 * A view model's saved values by key (in the manner of androidx's SavedStateHandle), and what is
 * bound to those keys.
 */
public final class SavedValues {
    public final LinkedHashMap values = new LinkedHashMap();
    public final ValueBindings bindings = new ValueBindings();
}
