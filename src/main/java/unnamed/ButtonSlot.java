/*
 * Composable slot that stores four flags and a content lambda, and renders a button through
 * ContentKeys.renderButton when invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonSlot implements SuspendFunction2 {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Supplier2 content;

    public ButtonSlot(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
            Supplier2 content, int flags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed mask is computed from the constant 1 and not taken from the caller's
        // arguments.
        int c = Checks.changedFlags(1);

        // The stored flags and content pass through unchanged and in the order they were given.
        ContentKeys.renderButton(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.content,
                composer, c);

        return Unit.INSTANCE;
    }
}
