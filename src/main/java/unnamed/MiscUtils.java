package unnamed;

import kotlin.Pair;

/** A text selection to classify (VpnServiceContinuation2 kind 0): the selected text with its range, and the classifier. */
public interface MiscUtils {
    /** The selected text and its range, or null while nothing is selected. */
    Pair<CharSequence, SelectionRange> current();

    TextClassifierWrapper getTextClassifier();

    // Text field, fonts and settings (TypefaceLoader)
    /** Where the paragraph around offset starts: after the last line break before it, or 0. */
    static int rangeStart(String text, int offset) {
        int start = offset;
        while (start > 0 && text.charAt(start - 1) != '\n') {
            start--;
        }
        return start;
    }

    /** Where the paragraph around offset ends: at the next line break from it, or the text's end. */
    static int rangeEnd(String text, int offset) {
        int end = offset;
        while (end < text.length() && text.charAt(end) != '\n') {
            end++;
        }
        return end;
    }
}
