/*
 * Draws the inbound-profile dialog's cancel text button, which clears the activity's pending link
 * when tapped. Every instance shares the static remembered label. The activity comes in through
 * the constructor, and the click handler reaches it through the field.
 */
package unnamed;

import shop.whitezia.client.MainActivity;

/** The inbound-profile dialog's "Отмена" button: drops the pending profile link. */
public final class ComposableAction implements Function2 {
    /** The button's label ("Отмена"). */
    private static final ContentKey LABEL = new ContentKey(-1589247377, false, new ComposableActionLambda(10));

    public final MainActivity activity;

    public ComposableAction(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new click lambda is built on each invocation. It returns Unit, as Function0 requires.
        ComposeUiUtils.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
            activity.clearPendingUrl();
            return kotlin.Unit.INSTANCE;
        }, null, false, null, null, null, LABEL, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
