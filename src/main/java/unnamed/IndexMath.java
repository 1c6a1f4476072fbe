package unnamed;

/** Rotation arithmetic in whole degrees. */
public final class IndexMath {
    private IndexMath() {
    }

    /** degrees brought into 0..359. */
    public static int clampIndex(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
