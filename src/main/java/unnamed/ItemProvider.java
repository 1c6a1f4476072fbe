package unnamed;

/** The items of a lazy list: each index's key and content type. */
public interface ItemProvider {
    Object keyAt(int index);

    Object typeAt(int index);
}
