package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null-safe equality, comparison and late-init checks (kotlin {@code Intrinsics}). */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int n(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** Throws the error of a late-init property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws the job's cancellation when the job of context is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    // Animation
    /** The value a fraction of the way from start to stop. */
    public static float interpolate(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** The value with one decimal digit, as Compose prints sizes and offsets. */
    public static String formatDecimal(float value) {
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** The name of the plan planId among plans (Plan items); the id itself when none has it. */
    public static String planName(String planId, java.util.List plans) {
        for (Object plan : plans) {
            if (plan instanceof Plan && ((Plan) plan).id.equals(planId)) {
                return ((Plan) plan).displayName;
            }
        }
        return planId;
    }

    // Dropdown menu (s5-menu)

    /** One menu item: text, tapped for onClick, in colors and padding (the real DropdownMenuItem). */
    public static void b(ContentKey text, Supplier2 onClick, ChainableStep modifier, boolean enabled, q41 colors, vf1 padding, ComposerAdapter composer, int changed) {
        DropdownMenus.MenuItem(text, onClick, modifier, enabled, colors, padding, composer.real, 0);
    }
}
