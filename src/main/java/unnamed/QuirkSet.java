package unnamed;

import java.util.List;

/**
 * The camera quirks that apply, looked up by class.
 */
public final class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    /**
     * The quirk of that class, or null when it does not apply.
     */
    public Object get(Class quirkClass) {
        for (Object quirk : this.quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class quirkClass) {
        return get(quirkClass) != null;
    }
}
