package unnamed;

import android.content.SharedPreferences;

/** The account's plain preferences (managed profile markers and the like). */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
