package unnamed;

/** Whether a text's context menu shows; reset() closes it. */
public final class MenuState {
    public boolean open;
    /** Run when the menu is dismissed (null: nothing to run). */
    public Runnable callback;

    public void reset() {
        this.open = false;
    }
}
