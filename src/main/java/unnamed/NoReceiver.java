package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver of a callable reference that is bound to none (the Kotlin {@code CallableReference.NO_RECEIVER}). */
public final class NoReceiver {
    private NoReceiver() {
    }

    public static final Object INSTANCE = CallableReference.NO_RECEIVER;
}
