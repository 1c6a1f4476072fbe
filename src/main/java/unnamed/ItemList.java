package unnamed;

/** A list being built under another name; see {@link GrowableList}. */
public final class ItemList extends GrowableList {
}
