package unnamed;

/** A text field's last layout as its drawing and cursor moves read it. */
public final class LayoutSnapshot {
    public final TextLayoutData result;

    public LayoutSnapshot(TextLayoutData result) {
        this.result = result;
    }
}
