package unnamed;

/** A list being built under another name; see {@link GrowableList}. */
public final class ItemList extends GrowableList {

    // k4: a cursor over the list: position is the current entry (-1 for none), entries the keys.
    public int position = -1;
    public Object[] entries = new Object[0];

    public Object keyAt(int index, Object[] keys) {
        return keys[index];
    }
}
