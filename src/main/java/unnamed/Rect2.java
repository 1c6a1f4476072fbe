/*
 * Holds an immutable rectangle by its four edges, with value equality, so rectangles with the same
 * edges compare and hash alike; translate returns a new rectangle instead of changing this one.
 */
package unnamed;

/**
 * A rectangle in float pixels, given by its four edges.
 */
public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** This rectangle moved by dx and dy. */
    public final Rect2 translate(float dx, float dy) {
        // Example: (1, 2, 5, 6) moved by dx 3 and dy -2 gives (4, 0, 8, 4), so the size is
        // unchanged.
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rect2)) {
            return false;
        }
        Rect2 r = (Rect2) o;
        // Float.compare, not ==, makes NaN edges equal each other and 0.0f differ from -0.0f,
        // matching Float.hashCode.
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
