package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** Shared semantics blocks. */
public final class Lambdas {
    /** The semantics of a popup's content: it is a popup, and nothing more. */
    public static final SuspendFunction1 emptySemantics = new SuspendFunction1() {
        @Override
        public Object invoke(Object receiver) {
            SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    };

    private Lambdas() {
    }
}
