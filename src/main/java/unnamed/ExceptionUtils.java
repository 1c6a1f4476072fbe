/*
 * Attaches one throwable to another as suppressed, through Kotlin's addSuppressed helper.
 */
package unnamed;

import kotlin.ExceptionsKt;

/** The Kotlin {@code addSuppressed}. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
