package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a call that was run catching its error (the Kotlin
 * {@code Result.Failure}): an {@code instanceof} test tells it from a value.
 */
public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    /** The error of a failed outcome, this kind or Kotlin's own; null for a value. */
    public static Throwable exceptionOf(Object outcome) {
        if (outcome instanceof Failure) {
            return ((Failure) outcome).exception;
        }
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }

    /** Throws the error of a failed outcome; a value passes. */
    public static void throwOnFailure(Object outcome) {
        Throwable error = exceptionOf(outcome);
        if (error != null) {
            throw Failure.<RuntimeException>sneaky(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
