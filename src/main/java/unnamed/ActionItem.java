package unnamed;

/** A context menu item: its key, label, icon attribute (0 for none) and what a click runs. */
public final class ActionItem implements ActionEntry {
    public final Object key;
    public final String label;
    public final int iconAttr;
    public final Supplier2 onClick;

    public ActionItem(Object key, String label, int iconAttr, Supplier2 onClick) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
