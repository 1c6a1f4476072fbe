package unnamed;

/** A VLESS setting outside its range; throws like Diagnostics.log. */
public final class ValidationErrors {
    private ValidationErrors() {
    }

    public static void fail(String message) {
        Diagnostics.log(message);
    }
}
