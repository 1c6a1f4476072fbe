package unnamed;

/** The scope a list of items is applied to; active while they are being applied. */
public final class ItemScope {
    public boolean active;
}
