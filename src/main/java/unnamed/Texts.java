package unnamed;

/** String templates of two and three parts. */
public final class Texts {
    private Texts() {
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
