package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.zxing.common.detector.MathUtils;

import java.util.concurrent.Executor;

/**
 * Static helpers of several parts.
 */
public final class AppScope {
    private AppScope() {
    }

    // Barcode geometry (zxing's MathUtils)

    public static int round(float d) {
        return MathUtils.round(d);
    }

    public static float distance(float aX, float aY, float bX, float bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    public static float gridDistance(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    // Camera

    private static final IoExecutor IO = new IoExecutor();

    /**
     * The executor for blocking camera work.
     */
    public static IoExecutor io() {
        return IO;
    }

    /**
     * The executor that runs on the context's main thread.
     */
    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /**
     * PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The executor that runs callbacks at once on the calling thread.
     */
    public static CallbackExecutor current() {
        return CallbackExecutor.INSTANCE;
    }

    public static CallbackExecutor directExecutor() {
        return current();
    }

    private static final Executor MAIN = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    /**
     * The executor that runs on the main thread.
     */
    public static Executor executor() {
        return MAIN;
    }

    // Activities (AndroidX)

    /**
     * The owner's lifecycleScope (androidx's LifecycleOwner.lifecycleScope).
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Registers the receiver with the export flags (4: not exported), through androidx's
     * ContextCompat.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    // --- i9 (main screen): the connection controller's state flow ---

    /** A state flow (kotlinx MutableStateFlow) that starts at initial. */
    public static ConflatedStateFlow createStateFlow(Object initial) {
        return new ConflatedStateFlow(initial);
    }

    /** Runs block in a child scope and returns when it and its children end (kotlinx coroutineScope). */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // Float animations (ValueHolder, SessionTask kind 2).
    /** Compose's Float converter. */
    public static final AppConfig defaultConfig = new AppConfig(
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getConvertToVector(),
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getConvertFromVector());

    // --- k9 (WhiteZiaWorkCoroutine) ---

    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return runInScope(block, continuation);
    }

    /** kotlinx's awaitAll: the results of all, in order. */
    public static Object awaitAllOf(java.util.Collection deferreds, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.AwaitKt.awaitAll(deferreds, continuation);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // The account screen's tab icons: the cached Rounded.Devices icon.
    public static ImageVector devicesIcon;

    // For the slots of shared flows (OnceGuard).
    /** The mark of a slot that is taken but holds no waiter. */
    public static final Object SENTINEL = new Object();

    // Dropdown menu (s5-menu): the menu's shape (the theme's extra-small one) and container colour.
    public static final kotlin.jvm.functions.Function1<androidx.compose.material3.Shapes, androidx.compose.ui.graphics.Shape> N = androidx.compose.material3.Shapes::getExtraSmall;
    public static final ColorToken L = ColorToken.SurfaceContainer;

    // Linked-device row (LinkDeviceContent).
    /** A row's default arrangement: children packed at the start. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal defaults = Arrangements.START;
}
