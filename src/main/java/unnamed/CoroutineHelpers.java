package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine builders for the Java side, on the real kotlinx-coroutines.
 */
public final class CoroutineHelpers {

    /**
     * kotlinx's launch: starts block in a new coroutine of scope, with context added (left out
     * when bit 0 of mask is set, as the Kotlin default arguments do), and returns its job.
     */
    public static ErrorHandlingJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        ErrorHandlingJob job = new ErrorHandlingJob(CoroutineContextKt.newCoroutineContext(scope, context));
        job.start(CoroutineStart.DEFAULT, job, block);
        return job;
    }

    /** The view model's viewModelScope. */
    public static UiScope scopeOf(ViewModel viewModel) {
        return (UiScope) d20.of(ViewModelKt.getViewModelScope(viewModel));
    }

    public static UiScope viewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    // Compose UI: a background of the packed colour in the shape.
    public static UiModifier background(ChainableStep step, long color, Object shape) {
        return ModifierBridges.background(step, color, shape);
    }

    public static UiModifier withBackground(ChainableStep step, long color, Object shape) {
        return ModifierBridges.background(step, color, shape);
    }

    // The inbound-profile dialog's title and text

    public static final Object title = new ContentKey(-1300381349, false, new ToolbarContentLambda(5));
    public static final Object text = new ContentKey(1466528058, false, new ToolbarContentLambda(6));

    // --- k9 (WhiteZiaWorkCoroutine) ---

    /** kotlinx's withContext. */
    public static Object runIn(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** kotlinx's async in scope (mask 3: default context and start). */
    public static kotlinx.coroutines.Deferred startAsync(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** The message redacted for showing, with the settings' own secrets hidden too. */
    public static String nonBlankOrDefault(WhiteZiaSettings settings, String message) {
        return SettingsSupportKt.sanitizeMessage(settings, message);
    }

    public static String describe(WhiteZiaSettings settings, String message) {
        return nonBlankOrDefault(settings, message);
    }

    // The account screen's tab icons: the cached Rounded.CreditCard icon.
    public static ImageVector creditCardIcon;

    /** Kotlin's compareValues: nulls first, else natural order. */
    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    // Card items: step with a background of the packed colour in shape.
    public static UiModifier decorate(ChainableStep step, long color, Object shape) {
        return background(step, color, shape);
    }

    /** kotlinx's withContext, under the name the update check calls. */
    public static Object runInContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return runIn(context, block, continuation);
    }

    // The text field's measure policy (TextFieldMeasurePolicy).
    /** Constraints (packed, as Compose keeps them) with the given bounds. */
    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    // A popup's window bounds (DispatchLambda2 kind 3).
    /** Where the view is in its window and its size, in pixels. */
    public static PackedBounds boundsOf(android.view.View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new PackedBounds(Offset.pack(location[0], location[1]), Offset.pack(view.getWidth(), view.getHeight()));
    }

    /** The density and font scale of the context's display. */
    public static Density metricsOf(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        float fontScale = resources.getConfiguration().fontScale;
        return new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }
}
