/*
 * Holds an immutable snapshot of a resolver scan and turns it into one JSON object with toJson.
 * ScanState.copyOf builds each next snapshot from the previous one. It keeps the counts and lists
 * and replaces the id, status, update time and activity.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A snapshot of a resolver scan: its state, counts, timing, last activity and the resolvers found. */
public final class ScanProgress {
    /**
     * Written under the JSON key "id". Every other key matches its field name.
     */
    public final String scanId;
    public final String status;
    public final String name;
    public final int total;
    public final int checked;
    /**
     * Stored apart from the valid and passed lists. Nothing here keeps these counts equal to the
     * lists' sizes.
     */
    public final int validCount;
    public final int passedCount;
    public final int workers;
    public final long startedAt;
    public final long updatedAt;
    /**
     * ScanState.copyOf sets this to now minus startedAt: started at 1000 and updated at 4500 gives
     * 3500.
     */
    public final long elapsedMs;
    public final String activity;
    /**
     * The lists are kept as passed in, not copied. toJson builds a JSONArray from each.
     */
    public final List<String> valid;
    public final List<String> passed;
    public final List<String> failures;

    public ScanProgress(String scanId, String status, String name, int total, int checked, int validCount,
                        int passedCount, int workers, long startedAt, long updatedAt, long elapsedMs,
                        String activity, List<String> valid, List<String> passed, List<String> failures) {
        this.scanId = scanId;
        this.status = status;
        this.name = name;
        this.total = total;
        this.checked = checked;
        this.validCount = validCount;
        this.passedCount = passedCount;
        this.workers = workers;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
        this.elapsedMs = elapsedMs;
        this.activity = activity;
        this.valid = valid;
        this.passed = passed;
        this.failures = failures;
    }

    public String toJson() {
        try {
            return new JSONObject().put("id", scanId).put("status", status).put("name", name).put("total", total)
                    .put("checked", checked).put("validCount", validCount).put("passedCount", passedCount)
                    .put("workers", workers).put("startedAt", startedAt).put("updatedAt", updatedAt)
                    .put("elapsedMs", elapsedMs).put("activity", activity).put("valid", new JSONArray(valid))
                    .put("passed", new JSONArray(passed)).put("failures", new JSONArray(failures)).toString();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers of toJson need not
            // declare it.
            throw new IllegalStateException(e);
        }
    }
}
