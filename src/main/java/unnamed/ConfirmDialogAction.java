/*
 * Composable-style callback that shows one of two confirmation titles, chosen by the disconnect
 * flag, or skips drawing when the composer's P check fails.
 */
package unnamed;

public final class ConfirmDialogAction implements ui0 {

    public final boolean disconnect;

    public ConfirmDialogAction(boolean disconnect) {
        this.disconnect = disconnect;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ComposerAdapter composer = (ComposerAdapter)obj;
        int changed = (Integer)obj2;
        // When P returns false, S is called instead and no text is emitted.
        if(composer.P(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(disconnect ? "Отключить устройство?" : "Перевыпустить ссылку?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
