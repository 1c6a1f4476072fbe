package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** The app's emoji support: a bridge over androidx {@link EmojiCompat}. */
public final class TextCharsetsHelper {
    private final EmojiCompat real;

    private TextCharsetsHelper(EmojiCompat real) {
        this.real = real;
    }

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static TextCharsetsHelper get() {
        return new TextCharsetsHelper(EmojiCompat.get());
    }

    /** 1 once the emoji data is loaded (EmojiCompat.LOAD_STATE_SUCCEEDED). */
    public int getLoadState() {
        return real.getLoadState();
    }

    /** Where the emoji covering offset starts, or -1. */
    public Integer findBoundaryAt(CharSequence text, int offset) {
        return real.getEmojiStart(text, offset);
    }

    /** Looks up the emoji covering result's offset in text and sets where it ends; returns result. */
    public Object search(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll, SearchResult result) {
        result.end = real.getEmojiEnd(text, result.offset);
        return result;
    }
}
