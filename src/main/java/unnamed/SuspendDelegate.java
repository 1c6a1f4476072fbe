package unnamed;

/** A text context menu being built: its entries so far; refresh() closes the current group with a separator. */
public final class SuspendDelegate {
    public final MenuItems actions = new MenuItems();

    /** Adds a separator, unless the menu is empty or already ends with one. */
    public void refresh() {
        if (!actions.isEmpty() && actions.get(actions.size() - 1) != SeparatorEntry.INSTANCE) {
            actions.add(SeparatorEntry.INSTANCE);
        }
    }
}
