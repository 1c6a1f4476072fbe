/*
 * Buffers each put, with its type tag, in insertion order; apply merges them into the properties
 * SharedPrefs loads and stores the whole set back.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/** Collects changes to SharedPrefs and writes them together on apply. */
public final class PrefsEditor {
    public final SharedPrefs prefs;
    private final Map<String, String> changes = new LinkedHashMap<>();

    public PrefsEditor(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    public PrefsEditor putString(String key, String value) {
        // A later put for the same key replaces the earlier one, and a null value becomes the text
        // s:null.
        changes.put(key, "s:" + value);
        return this;
    }

    public PrefsEditor putInt(String key, int value) {
        changes.put(key, "i:" + value);
        return this;
    }

    public void apply() {
        // Holding the prefs lock from load to store keeps another apply on the same prefs from
        // writing in between.
        synchronized (prefs) {
            Properties properties = prefs.loadProperties();
            properties.putAll(changes);
            prefs.store(properties);
        }
    }
}
