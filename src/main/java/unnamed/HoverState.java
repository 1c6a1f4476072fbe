package unnamed;

/** A composable lambda as the menu items are made (see {@link ContentKey}). */
public final class HoverState extends ContentKey {
    public HoverState(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
