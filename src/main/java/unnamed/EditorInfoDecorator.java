package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

/**
 * Adds emoji support to an editor's info when androidx's {@link EmojiCompat} is set up.
 */
public final class EditorInfoDecorator {
    public final EmojiCompat emojiCompat;

    public EditorInfoDecorator(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static boolean isAvailable() {
        return EmojiCompat.isConfigured();
    }

    public static EditorInfoDecorator getInstance() {
        return new EditorInfoDecorator(EmojiCompat.get());
    }

    public void decorate(EditorInfo info) {
        this.emojiCompat.updateEditorInfo(info);
    }
}
