package unnamed;

/** A clickable link annotation: the tag a and its styles b (null: none set). */
public final class vz0 implements vc {
    public final String a;
    public final cd2 b;

    public vz0(String tag, cd2 styles) {
        this.a = tag;
        this.b = styles;
    }
}
