package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

/** The runtime launch requests, one JSON file per request id in the app's files, read off the main thread. */
public final class RuntimeRequestStore {
    private RuntimeRequestStore() {
    }

    /** The request with this id; null when there is none or it can't be read. */
    public static Object load(Context context, String requestId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> read(context, requestId), continuation);
    }

    private static RuntimeLaunchRequest read(Context context, String requestId) {
        File file = new File(new File(context.getFilesDir(), "runtime-requests"), requestId + ".json");
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            String config = json.optString("tunnelConfig", null);
            return new RuntimeLaunchRequest(json.optString("serverProfile", null),
                    config == null ? null : TunnelConfig.parse(new ByteArrayInputStream(config.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            return null;
        }
    }
}
