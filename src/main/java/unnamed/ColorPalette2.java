/*
 * Immutable set of thirteen packed long colors. Equality goes pair by pair through lu.c instead of
 * ==, and hashing is a chain that starts from Long.hashCode(color1) and folds in each later color
 * with jb1.a and the multiplier 31. Because each step uses the running result, swapping two fields
 * changes the hash even when the set of values is the same.
 */
package unnamed;

public final class ColorPalette2 {
    /**
     * Each color is a raw long; every comparison of it goes through lu.c, so two colors that lu.c
     * treats as equal make palettes equal even if the longs differ.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;

    public ColorPalette2(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ColorPalette2)) return false;

        ColorPalette2 p = (ColorPalette2) other;
        // All thirteen pairs must match; && stops at the first mismatch, so later pairs are not
        // compared.
        return lu.c(this.color1, p.color1) &&
                lu.c(this.color2, p.color2) &&
                lu.c(this.color3, p.color3) &&
                lu.c(this.color4, p.color4) &&
                lu.c(this.color5, p.color5) &&
                lu.c(this.color6, p.color6) &&
                lu.c(this.color7, p.color7) &&
                lu.c(this.color8, p.color8) &&
                lu.c(this.color9, p.color9) &&
                lu.c(this.color10, p.color10) &&
                lu.c(this.color11, p.color11) &&
                lu.c(this.color12, p.color12) &&
                lu.c(this.color13, p.color13);
    }

    @Override
    public final int hashCode() {
        int ignored = lu.h;
        // Seeds the chain with color1's hash already multiplied by 31; each jb1.a call then gets
        // the running result, 31 and the next color, in field order from color2 to color12.
        int result = Long.hashCode(this.color1) * 31;
        result = jb1.a(result, 31, this.color2);
        result = jb1.a(result, 31, this.color3);
        result = jb1.a(result, 31, this.color4);
        result = jb1.a(result, 31, this.color5);
        result = jb1.a(result, 31, this.color6);
        result = jb1.a(result, 31, this.color7);
        result = jb1.a(result, 31, this.color8);
        result = jb1.a(result, 31, this.color9);
        result = jb1.a(result, 31, this.color10);
        result = jb1.a(result, 31, this.color11);
        result = jb1.a(result, 31, this.color12);
        // color13 is added to the running result directly rather than through jb1.a, so the final
        // step differs from every step before it.
        return Long.hashCode(this.color13) + result;
    }
}
