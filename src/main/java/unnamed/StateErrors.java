package unnamed;

/** The throw of Kotlin's {@code error()}: an illegal state. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
