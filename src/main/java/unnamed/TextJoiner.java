package unnamed;

/** A string template of a text, a number and a text. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, int number, String last) {
        return first + number + last;
    }
}
