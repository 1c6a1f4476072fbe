package unnamed;

import org.json.JSONObject;

/** Optional JSON strings as ResourceUtils.optRequiredString reads them ("" when absent). */
public final class JsonFields {
    private JsonFields() {
    }

    public static String optRequiredString(String previous, JSONObject json, String key) {
        return ResourceUtils.optRequiredString(previous, json, key);
    }
}
