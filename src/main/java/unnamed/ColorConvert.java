package unnamed;

/** Conversion of CIE XYZ colours back to sRGB. */
public final class ColorConvert {
    private static final float[][] XYZ_TO_SRGB = {
            {3.2413774F, -1.5376652F, -0.49885366F},
            {-0.9691452F, 1.8758853F, 0.04156585F},
            {0.05562093F, -0.20395524F, 1.0571799F}};

    private ColorConvert() {
    }

    /** The opaque ARGB colour of x, y, z (Y 0..100), each channel clamped to 0..255. */
    public static int argbFromXyz(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            float[] row = XYZ_TO_SRGB[i];
            float normalized = (row[0] * x + row[1] * y + row[2] * z) / 100.0F;
            float delinearized = normalized <= 0.0031308F ? normalized * 12.92F
                    : 1.055F * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055F;
            int channel = Math.max(0, Math.min(255, Math.round(delinearized * 255.0F)));
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
