package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 9 orders the literal secrets that Redactor replaces: longest
 * first, so a secret that holds a shorter one is replaced whole before the shorter one is. Kind 2
 * is the two-argument function it is given, whose Int result is the order (semantics traversal).
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public final Object function;

    public ComparatorAdapter(int kind) {
        this(kind, null);
    }

    public ComparatorAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            return ((Number) ((kotlin.jvm.functions.Function2) function).invoke(a, b)).intValue();
        }
        return Integer.compare(((String) b).length(), ((String) a).length());
    }
}
