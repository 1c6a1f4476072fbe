package unnamed;

/** An item of a card list drawn as a bar of its packed colour. */
public final class CardItem {
    public final long color;

    public CardItem(long color) {
        this.color = color;
    }
}
