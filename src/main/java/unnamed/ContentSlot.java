package unnamed;

/** An empty content slot: a composable that emits nothing. */
public final class ContentSlot {
    public static final ContentSlot INSTANCE = new ContentSlot();

    private ContentSlot() {
    }

    public void render(Object composer, int changed) {
    }
}
