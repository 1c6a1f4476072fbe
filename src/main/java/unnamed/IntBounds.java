/*
 * A pixel rectangle given by its edges and compared by value. Its top-left corner packs into one
 * long for rr0, and width and height are edge differences.
 */
package unnamed;

/** A rectangle in whole pixels, given by its four edges. */
public final class IntBounds implements rr0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner, x in the high 32 bits and y in the low 32. */
    public long topLeft() {
        // Masking top stops a negative y from filling the high half with sign bits. Left 3 and top
        // -1 pack to 0x00000003FFFFFFFF.
        return (long) this.left << 32 | this.top & 0xFFFFFFFFL;
    }

    @Override
    public long a() {
        return topLeft();
    }

    @Override
    public int getLeft() {
        return this.left;
    }

    @Override
    public int getTop() {
        return this.top;
    }

    @Override
    public int getWidth() {
        // Width is right minus left, so edges 10 and 30 give 20.
        return this.right - this.left;
    }

    @Override
    public int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntBounds)) {
            return false;
        }
        IntBounds bounds = (IntBounds) other;
        return this.left == bounds.left && this.top == bounds.top && this.right == bounds.right && this.bottom == bounds.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the four edges with multiplier 31, so rectangles that equals matches edge by edge
        // get the same hash.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        // Prints the edges in left, top, right, bottom order.
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
