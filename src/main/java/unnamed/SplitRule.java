package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * The lines of a text as a sequence (Kotlin's lineSequence: split at \r\n, \n and \r).
 */
public final class SplitRule implements rz1 {
    public final int kind;
    public final String text;

    public SplitRule(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
