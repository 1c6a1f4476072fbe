package unnamed;

/** A refused qWDTT profile part; throws like Diagnostics.log. */
public final class ConfigErrors {
    private ConfigErrors() {
    }

    public static void fail(String message) {
        Diagnostics.log(message);
    }
}
