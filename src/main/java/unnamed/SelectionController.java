package unnamed;

import kotlin.Pair;

/**
 * The selection of a text whose classification VpnServiceContinuation2 kind 1 runs: the text, the
 * packed selected range, the classifier, and whether the classification of this selection is done.
 */
public final class SelectionController implements MiscUtils {
    public CharSequence text = "";
    public long range = SelectionRange.ZERO;
    public TextClassifierWrapper classifier;
    public boolean ready;

    /** Starts a new classification: the selection counts as not classified until it is done. */
    public void prepare() {
        ready = false;
    }

    /** The selected text and range; null when the range is collapsed. */
    public Pair<CharSequence, SelectionRange> currentSelection() {
        return SelectionRange.isCollapsed(range) ? null : new Pair<>(text, new SelectionRange(range));
    }

    @Override
    public Pair<CharSequence, SelectionRange> current() {
        return currentSelection();
    }

    @Override
    public TextClassifierWrapper getTextClassifier() {
        return classifier;
    }
}
