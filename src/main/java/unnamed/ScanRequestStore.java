package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The scan requests, one JSON file per request id in the app's files. */
public final class ScanRequestStore {
    private ScanRequestStore() {
    }

    /** The request with this id; null when there is none or it can't be read. */
    public static ScanRequest load(Context context, String requestId) {
        File file = new File(new File(context.getFilesDir(), "scan-requests"), requestId + ".json");
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new ScanRequest(json.getString("outputPath"), json.optString("displayName"),
                    json.optInt("parallelism", 1), strings(json.getJSONArray("domains")),
                    strings(json.getJSONArray("resolvers")), json.optLong("timeoutMs", 2000L), json.optInt("attempts", 1));
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> strings(JSONArray array) throws org.json.JSONException {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getString(i));
        }
        return items;
    }
}
