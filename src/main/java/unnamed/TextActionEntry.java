package unnamed;

import android.view.textclassifier.TextClassification;

/** A text classifier's suggestion in a context menu: its own action (index -1) or one of its RemoteActions. */
public final class TextActionEntry implements ActionEntry {
    public final TextClassification classification;
    public final int actionIndex;

    public TextActionEntry(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
