package unnamed;

/**
 * The scope children are placed in: positions in pixels within a parent parentWidth wide; relative
 * placement mirrors x when the parent lays out right to left. Packed offsets hold x in the high 32
 * bits and y in the low 32.
 */
public abstract class Measurement {
    public int parentWidth;
    public boolean rightToLeft;

    public abstract int roundToPx(float value);

    public static void place(Measurement scope, Placeable child, int x, int y) {
        child.placeAt(x, y);
    }

    public static void placeRelative(Measurement scope, Placeable child, int x, int y) {
        place(scope, child, scope.rightToLeft ? scope.parentWidth - child.width - x : x, y);
    }

    public static void placeAtOffset(Measurement scope, Placeable child, long offset) {
        place(scope, child, (int) (offset >> 32), (int) offset);
    }

    public static void place(Measurement scope, Placeable child, long offset) {
        placeAtOffset(scope, child, offset);
    }
}
