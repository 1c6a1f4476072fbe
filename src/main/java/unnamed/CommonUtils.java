package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin comparison, equality, data-class hash and {@code listOf} pieces the files call under this name. */
public final class CommonUtils {
    /** Profile-install diagnostics that are dropped, neither logged nor kept. */
    public static final ProfileInstaller.DiagnosticsCallback silentCallback = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private CommonUtils() {
    }

    /**
     * Writes the app's baseline profile for ART through the profile installer. Its public entry
     * never forces a rewrite, which is what the one caller asks for (forceWrite false).
     */
    public static void install(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWrite) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int hashInt(int value, int hash, int factor) {
        return MathOps.hashInt(value, hash, factor);
    }

    public static List listOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static StringBuilder appendFields(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    // Account checks of SwitchedContinuation kinds 2 and 3.

    /** A plan that costs nothing is the trial. */
    public static boolean isTrialOnly(Plan plan) {
        return plan.priceMinor == 0L;
    }

    /** The profile of the bound device out of the account's device configs (a JSON object by device id); null without one. */
    public static String selectConfig(BindingResult binding, String configs) throws org.json.JSONException {
        return new org.json.JSONObject(configs).optString(binding.key, null);
    }

    /** A 404 only means that no profile is ready yet. */
    public static boolean isIgnorable(CodedException error) {
        return error.code == 404;
    }
}
