/*
 * Exposes another inset source but passes through only the sides selected in a bit mask, returning
 * 0 for the rest. Top and bottom use fixed bits 16 and 32, while left and right pick their bit
 * from the layout direction. Equality and hashing use both the source and the mask, and toString
 * names the selected sides.
 */
package unnamed;

public final class SidedInsetsFilter implements Identity {
    public final InsetsSource insets;
    public final int sides;

    public SidedInsetsFilter(InsetsSource insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection direction) {
        int inset;
        // Left tests bit 8 in Ltr and bit 2 otherwise. With sides = 24 (8 | 16), Ltr returns the
        // real left inset and Rtl returns 0.
        if (((direction == LayoutDirection.Ltr ? 8 : 2) & this.sides) != 0) {
            inset = this.insets.getLeft(density, direction);
        } else {
            inset = 0;
        }

        return inset;
    }

    @Override
    public final int getTop(DensityScope density) {
        int inset;
        if ((this.sides & 16) != 0) {
            inset = this.insets.getTop(density);
        } else {
            inset = 0;
        }

        return inset;
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection direction) {
        int inset;
        // Right tests bit 4 in Ltr and bit 1 otherwise, so sides = 4 yields the right inset only
        // in Ltr.
        if (((direction == LayoutDirection.Ltr ? 4 : 1) & this.sides) != 0) {
            inset = this.insets.getRight(density, direction);
        } else {
            inset = 0;
        }

        return inset;
    }

    @Override
    public final int getBottom(DensityScope density) {
        int inset;
        if ((this.sides & 32) != 0) {
            inset = this.insets.getBottom(density);
        } else {
            inset = 0;
        }

        return inset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SidedInsetsFilter) {
                SidedInsetsFilter filter = (SidedInsetsFilter) other;
                return this.insets.equals(filter.insets) && this.sides == filter.sides;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the insets hash times 31 plus the sides hash, covering the same two fields
        // that equals compares.
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31 + 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = (new StringBuilder("(")).append(this.insets).append(" only ");
        StringBuilder value = new StringBuilder("WindowInsetsSides(");
        StringBuilder sides = new StringBuilder();
        int mask = this.sides;
        // Each named constant must be fully set in the mask, and the sides found are appended in
        // this fixed order.
        int bitMask = NetUtils.START;
        if ((mask & bitMask) == bitMask) {
            NetUtils.appendSide(sides, "Start");
        }

        bitMask = NetUtils.LEFT;
        if ((mask & bitMask) == bitMask) {
            NetUtils.appendSide(sides, "Left");
        }

        if ((mask & 16) == 16) {
            NetUtils.appendSide(sides, "Top");
        }

        bitMask = NetUtils.END;
        if ((mask & bitMask) == bitMask) {
            NetUtils.appendSide(sides, "End");
        }

        bitMask = NetUtils.RIGHT;
        if ((mask & bitMask) == bitMask) {
            NetUtils.appendSide(sides, "Right");
        }

        if ((mask & 32) == 32) {
            NetUtils.appendSide(sides, "Bottom");
        }

        return stringBuilder.append(value.append(sides.toString()).append(')').toString()).append(')').toString();
    }
}
