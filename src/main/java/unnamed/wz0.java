package unnamed;

/** A URL link annotation: the URL a and its styles b (null: none set). */
public final class wz0 implements vc {
    public final String a;
    public final cd2 b;

    public wz0(String url, cd2 styles) {
        this.a = url;
        this.b = styles;
    }
}
