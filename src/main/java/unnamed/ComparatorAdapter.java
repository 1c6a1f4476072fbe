package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 9 orders the literal secrets that Redactor replaces: longest
 * first, so a secret that holds a shorter one is replaced whole before the shorter one is.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((String) b).length(), ((String) a).length());
    }
}
