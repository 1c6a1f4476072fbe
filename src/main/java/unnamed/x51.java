package unnamed;

/** The cached Rounded.Remove icon of the toolbar content. */
public final class x51 {
    public static qo0 b;

    private x51() {
    }
}
