package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Material components the screens call under this holder's name, on the real material3 ones
 * ({@link Material}). The last argument is Kotlin's default mask of the material call: bit 2
 * (modifier) and bit 4 (enabled) set take the default in place of the placeholder passed.
 */
public final class ComposeUiUtils {
    static Object modifier(Object modifier, int defaults) {
        return (defaults & 2) != 0 ? null : modifier;
    }

    static boolean enabled(boolean enabled, int defaults) {
        return (defaults & 4) != 0 || enabled;
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        Material.FilledButton((Function0) onClick, modifier(modifier, defaults), enabled(enabled, defaults), content, ComposerAdapter.real(composer), 0);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Material.OutlinedActionButton((Function0) onClick, modifier(modifier, defaults), enabled(enabled, defaults), content, ComposerAdapter.real(composer), 0);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        outlinedButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Material.TextActionButton((Function0) onClick, modifier(modifier, defaults), enabled(enabled, defaults), content, ComposerAdapter.real(composer), 0);
    }

    /** The retry button: a filled button. */
    public static void RetryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Material.FilledButton((Function0) onClick, modifier(modifier, defaults), enabled(enabled, defaults), content, ComposerAdapter.real(composer), 0);
    }

    /** A horizontal line; thickness 0 takes the default. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        Material.Line(modifier, thickness, color, ComposerAdapter.real(composer), 0);
    }

    // Camera futures

    /**
     * The value of input passed through function on executor, once input completes.
     */
    public static TransformedFuture newAsyncFuture(com.google.common.util.concurrent.ListenableFuture input, androidx.arch.core.util.Function function, java.util.concurrent.Executor executor) {
        return new TransformedFuture(input, function, executor);
    }

    /**
     * Completes completer as input completes (on executor); with propagateCancel, cancelling
     * completer's future cancels input too.
     */
    public static void addCompletionListener(boolean propagateCancel, com.google.common.util.concurrent.ListenableFuture input, CompletionListener completer, java.util.concurrent.Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (java.util.concurrent.ExecutionException e) {
                completer.completer.setException(e.getCause());
            } catch (java.util.concurrent.CancellationException e) {
                completer.completer.setCancelled();
            } catch (InterruptedException e) {
                completer.completer.setException(e);
            }
        }, executor);
        if (propagateCancel) {
            completer.completer.addCancellationListener(() -> input.cancel(true), Runnable::run);
        }
    }

    /** A surface's own modifiers after the caller's: its content clipped to its shape. */
    public static UiModifier withDefaultModifiers(ChainableStep step, Object shape) {
        return ModifierBridges.clip(step, shape);
    }

    // Layout nodes

    /** The composite key hash of the current point in the composition. */
    public static int currentKeyHash(Object composer) {
        return ComposerAdapter.real(composer).getCompoundKeyHash();
    }

    // The connection panel

    /** The connection panel over the WhiteZiaSettings settings; onSelect and onEdit get (settings, profile id). */
    public static void showConnectionPanel(WhiteZiaSettings settings, String profileId, boolean loggedIn, ComposableBlock onClose,
            kotlin.jvm.functions.Function2 onSelect, ComposableBlock onScan, boolean updateAvailable, ComposableBlock onUpdate,
            kotlin.jvm.functions.Function2 onEdit, Object composer, int changed) {
        MainScreens.ConnectionPanel(settings, profileId, onClose, onSelect, onScan, updateAvailable, onUpdate, onEdit,
                ComposerAdapter.real(composer), 0);
    }

    // Fonts
    /** The platform typeface style for a weight and font style (1 is italic): bold from weight 600. */
    public static int resolveScrollDirection(int fontStyle, FontWeight weight) {
        boolean bold = weight.weight >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    // Key events (ActionDispatcher2 kind 17).
    /** The Compose type of a key event: 2 key down, 1 key up, 0 anything else. */
    public static int keyEventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // Placement of measured children (SwitchedContinuation kind 19).

    /** Each measured child paired with its entry, in order; null when the counts differ. */
    public static java.util.ArrayList zipMeasured(java.util.List children, java.util.List entries) {
        if (children.size() != entries.size()) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(children.size());
        for (int i = 0; i < children.size(); i++) {
            pairs.add(new Pair(children.get(i), entries.get(i)));
        }
        return pairs;
    }

    /** A payment the server reports (id, status, payment_url; an order's plan_id, created_at, amount_minor), as in the wallet's pending_topup. */
    public static TopUpResult parsePaymentInfo(org.json.JSONObject json) throws org.json.JSONException {
        return new TopUpResult(json.getString("id"), json.getString("status"), json.optString("payment_url"), json.optString("plan_id"),
                json.optString("created_at"), json.optLong("amount_minor"));
    }

    // Account payments

    /** The pay button: a filled button. */
    public static void renderPaymentButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        RetryButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** The order of a payment reply (its body). */
    public static TopUpResult parsePaymentResponse(String body) throws org.json.JSONException {
        return parsePaymentInfo(new org.json.JSONObject(body));
    }

    // Restarts

    /** The settings overlay under the name its restart (AnimatedContentLambda) calls: onChange saves, onClick closes. */
    public static void settingsRow(WhiteZiaSettings settings, gi0 onChange, boolean enabled, ei0 onClick, ComposerAdapter composer, int changed) {
        MainScreens.SettingsOverlay(settings, onClick, onChange, ComposerAdapter.real(composer), 0);
    }

    // Layout nodes
    public static int I(Object composer) {
        return currentKeyHash(composer);
    }

    // The connection screen's button contents: the account, log and settings icons, and
    // the labels of its outlined (qWDTT's VK sign-in), primary (the connection panel) and secondary
    // (split tunnelling) buttons, each the first commit's text.
    public static final ContentKey FIRST_ICON = new ContentKey(-1521487385, false, new ToolbarContentLambda(22));
    public static final ContentKey SECOND_ICON = new ContentKey(1905617510, false, new ToolbarContentLambda(23));
    public static final ContentKey THIRD_ICON = new ContentKey(1037754213, false, new ToolbarContentLambda(24));
    public static final ContentKey OUTLINED_CONTENT = new ContentKey(1318012087, false, new ScreenActionLambda(17));
    public static final ContentKey PRIMARY_CONTENT = new ContentKey(-1150417012, false,
            (TriFunction) (scope, composer, changed) -> new ToolbarContentLambda(5).e(composer, changed));
    public static final ContentKey SECONDARY_CONTENT = new ContentKey(1617382211, false, new ScreenActionLambda(19));
}
