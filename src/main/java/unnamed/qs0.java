package unnamed;

/** The cached account (A) and log (B) icons of the toolbar content. */
public final class qs0 {
    public static qo0 A;
    public static qo0 B;

    private qs0() {
    }
}
