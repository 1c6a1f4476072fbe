package unnamed;

import android.util.Log;

/**
 * Logging and failed checks of the Java side: the camera code's tagged log lines, and Kotlin's
 * error / require / check failures, which throw.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require: the argument is invalid. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: the state is invalid. */
    public static void reject(String message) {
        throw new IllegalStateException(message);
    }

    /** A state that should not occur but is survivable; it is only logged. */
    public static void unexpectedState() {
        Log.w("WhiteZia", "Unexpected state", new IllegalStateException());
    }

    // Resource helpers

    /** A resource of a kind that cannot be closed. */
    public static void f() {
        throw new IllegalArgumentException("Unsupported resource");
    }

    /** A value that must be null was not. */
    public static void p() {
        throw new IllegalStateException("Check failed.");
    }

    /** A warning that is only logged. */
    public static void warn(String message) {
        Log.w("WhiteZia", message);
    }

    /** A when-expression reached no branch (Kotlin's NoWhenBranchMatchedException). */
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        unexpectedBranch();
    }

    // HTTP probe
    public static void failRequirement(String message) {
        fail(message);
    }

    public static void failState(String message) {
        reject(message);
    }

    // (round 3, m1: the tunnel runtimes' log lines)
    public static void info(String message) {
        Log.i("WhiteZia", message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    /** A cast to a type the value does not have. */
    public static void failCast() {
        throw new ClassCastException();
    }

    /** Kotlin's requireNotNull failing with message. */
    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's require failing with message. */
    public static void argumentError(String message) {
        fail(message);
    }

    // (m1: the short names of the throw helpers)
    /** A failed check (Kotlin's error / check). */
    public static void i(String message) {
        reject(message);
    }

    /** A failed require. */
    public static void r(String message) {
        fail(message);
    }

    // For the iterators over an ObjectArray (ElementIterator).
    /** Fails an iterator's next() past its end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // The text field's measure policy (TextFieldMeasurePolicy).
    /** A state that should not occur: logged, and the caller goes on with its fallback. */
    public static void illegalState(String message) {
        Log.e("WhiteZia", message, new IllegalStateException(message));
    }

    // The layout modifier's coordinator (ComposeLayoutNode).
    /** A modifier node of a kind that the layout does not take (approach measure, kind 0x200): logged. */
    public static void unsupportedNode() {
        Log.e("WhiteZia", "Unsupported modifier node kind", new IllegalStateException("Unsupported modifier node kind"));
    }

    // The text-height node (TextLayoutNode).
    /** After a call that never returns: Kotlin's Nothing-value failure. */
    public static void failNoValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
