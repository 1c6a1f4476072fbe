package unnamed;

import java.util.LinkedHashMap;

/**
 * What is bound to a view model's saved keys: state providers, live values and flows.
 */
public final class ValueBindings {
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap liveData = new LinkedHashMap();
    public final LinkedHashMap flows = new LinkedHashMap();
}
