package unnamed;

/** Whether a text's context menu shows; reset() closes it. */
public final class MenuState {
    public boolean open;

    public void reset() {
        this.open = false;
    }
}
