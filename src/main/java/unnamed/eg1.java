package unnamed;

/**
 * One paragraph of a multi-paragraph text: its character range [b, c), its line range [d, e) and
 * its vertical extent [f, g).
 */
public final class eg1 {
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;

    public eg1(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.b = startIndex;
        this.c = endIndex;
        this.d = startLineIndex;
        this.e = endLineIndex;
        this.f = top;
        this.g = bottom;
    }
}
