package unnamed;

/** One-argument functions chosen by kind; kind 28 writes a paragraph's character range as "[start, end)". */
public final class w1 implements gi0 {
    public final int kind;

    public w1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        if (kind == 28) {
            eg1 paragraph = (eg1) value;
            return "[" + paragraph.b + ", " + paragraph.c + ')';
        }
        if (kind == 4 || kind == 29) {
            // Kind 4: a layout's rulers, none set; kind 29: the empty semantics of a navigation
            // item's icon (its label speaks for it).
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("w1 kind " + kind);
    }
}
