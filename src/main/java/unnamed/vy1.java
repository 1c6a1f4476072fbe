package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The semantics ids handed out so far. */
public final class vy1 {
    public static final AtomicInteger a = new AtomicInteger(0);

    private vy1() {
    }

    /** step with the semantics that properties sets (the real Modifier.semantics). */
    public static UiModifier a(ChainableStep step, boolean mergeDescendants, gi0 properties) {
        return new UiModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(UiModifier.of(step), mergeDescendants, properties));
    }
}
