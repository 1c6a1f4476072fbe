package unnamed;

/** The composition locals of popup content. */
public final class ContentLocals {
    /** Whether the content is shown in a popup: false unless a popup provides true. */
    public static final ProviderKey inPopup = new ProviderKey(() -> Boolean.FALSE);

    private ContentLocals() {
    }
}
