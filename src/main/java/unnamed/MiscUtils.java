package unnamed;

import kotlin.Pair;

/** A text selection to classify (VpnServiceContinuation2 kind 0): the selected text with its range, and the classifier. */
public interface MiscUtils {
    /** The selected text and its range, or null while nothing is selected. */
    Pair<CharSequence, SelectionRange> current();

    TextClassifierWrapper getTextClassifier();
}
