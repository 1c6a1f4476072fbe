package unnamed;

/** A lambda of the text field's label (kind 16): the current value of its animated progress. */
public final class ValueProducer implements Supplier2 {
    public final int kind;
    public final AnimatedFloat source;

    public ValueProducer(int kind, AnimatedFloat source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return this.source.getValue();
    }
}
