package unnamed;

import android.text.style.ReplacementSpan;

/** A span that draws one emoji in place of the characters it covers. */
public abstract class EmojiSpan extends ReplacementSpan {
}
