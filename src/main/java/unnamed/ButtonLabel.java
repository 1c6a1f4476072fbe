package unnamed;

/** A button's content: its label text. */
public final class ButtonLabel implements TriFunction {
    public final String text;

    public ButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
