package unnamed;

/** Names a keyboard capitalization code (0 none, 1 characters, 2 words, 3 sentences, -1 unspecified). */
public final class gu0 {
    private gu0() {
    }

    public static String a(int capitalization) {
        switch (capitalization) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }
}
