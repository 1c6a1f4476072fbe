package unnamed;

/**
 * A text field's selection action from its context menu: select the whole text (kind 1). Kind 0
 * (end the menu's request after select all) and kind 2 (ask for autofill) act on the toolbar and
 * autofill host, which this owner does not hold, so they change nothing here.
 */
public final class SelectionCallback implements Supplier2 {
    public final LayoutOwner owner;
    public final int kind;

    public SelectionCallback(LayoutOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            FieldValue value = owner.getState();
            owner.value = FieldValue.copy(value, value.text, value.text.text.length() & 0xFFFFFFFFL, 5);
        }
        return kotlin.Unit.INSTANCE;
    }
}
