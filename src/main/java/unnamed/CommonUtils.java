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

    // Modifier-node trees
    /** The last item of stack, removed from it; null for a null or empty stack. */
    @SuppressWarnings("unchecked")
    public static <T> T popOrNull(MutableVector stack) {
        return stack == null || stack.size == 0 ? null : (T) stack.removeAt(stack.size - 1);
    }

    /** Where an attached node was placed; kind names the work that needs it. */
    public static Coordinates requireCoordinator(Object node, int kind) {
        Coordinates coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /** The nearest node above node that is of the given type, or null. */
    public static Object findAncestor(ModifierNode node, Class type) {
        for (ModifierNode parent = node.parent; parent != null; parent = parent.parent) {
            if (type.isInstance(parent)) {
                return parent;
            }
        }
        return null;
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

    /** A packed offset rounded to a packed integer offset (Compose's Offset.round). */
    public static long round(long offset) {
        return TextRanges.of(Math.round(Float.intBitsToFloat((int) (offset >> 32))), Math.round(Float.intBitsToFloat((int) offset)));
    }
}
