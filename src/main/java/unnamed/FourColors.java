/*
 * Immutable holder of four corner colors stored as longs. It offers a copy that can keep chosen
 * corners, value equality through ColorOps.equal, and a hash built from all four corners.
 */
package unnamed;

public final class FourColors {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    public FourColors(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    // A value of 16 keeps the current color for that corner.
    public final FourColors copy(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        if (topLeft == 16) {
            topLeft = this.topLeft;
        }
        // Each corner is resolved on its own, so copy(16, c, 16, 16) changes only the top-right
        // corner.
        long resolvedTopLeft = topLeft;
        if (topRight == 16) {
            topRight = this.topRight;
        }
        long resolvedTopRight = topRight;
        if (bottomLeft == 16) {
            bottomLeft = this.bottomLeft;
        }
        long resolvedBottomLeft = bottomLeft;
        if (bottomRight == 16) {
            bottomRight = this.bottomRight;
        }
        // bottomRight needs no resolved local, because the reassigned parameter already holds
        // either the new value or the current one.
        return new FourColors(resolvedTopLeft, resolvedTopRight, resolvedBottomLeft, bottomRight);
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any non-FourColors object are unequal; corners are then compared in constructor
        // order, stopping at the first mismatch.
        if (obj == null || !(obj instanceof FourColors)) {
            return false;
        }
        FourColors fourColors = (FourColors) obj;
        if (!ColorOps.equal(this.topLeft, fourColors.topLeft)) {
            return false;
        }
        if (!ColorOps.equal(this.topRight, fourColors.topRight)) {
            return false;
        }
        if (!ColorOps.equal(this.bottomLeft, fourColors.bottomLeft)) {
            return false;
        }
        return ColorOps.equal(this.bottomRight, fourColors.bottomRight);
    }

    @Override
    final public int hashCode() {
        int i = ColorOps.token;
        // Folds the topLeft, topRight and bottomLeft hashes through ResourceUtils.hashStep with
        // 31, then adds bottomRight's hash, so every corner affects the result.
        return Long.hashCode(this.bottomRight) + ResourceUtils.hashStep(ResourceUtils.hashStep(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
    }
}
