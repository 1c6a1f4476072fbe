package unnamed;

/** Builds the errors that failed checks throw. */
public final class bn {
    private bn() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
