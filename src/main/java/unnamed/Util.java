package unnamed;

/** A string template of a text and a number. */
public final class Util {
    private Util() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
