package unnamed;

/** One entry of a text's context menu: an item ({@link ActionItem}), a classifier suggestion ({@link TextActionEntry}) or a separator. */
public interface ActionEntry {
}
