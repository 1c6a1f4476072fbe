package unnamed;

/** The content colour local under the name the surfaces provide it by. */
public final class ContentColorHolder {
    public static final dy local = yz.a;

    private ContentColorHolder() {
    }
}
