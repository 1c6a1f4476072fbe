/*
 * Computes the CAM16 viewing-condition constants once, in the constructor, from a white point, an
 * adapting luminance, a background L* and a surround, and keeps them as final fields for colour
 * conversions to read. The constructor is private, so DEFAULT is the only instance built here;
 * yFromLstar supplies the background's luminance.
 */
package unnamed;

/**
 * The viewing conditions of the CAM16 colour appearance model: what a colour's appearance
 * depends on besides the colour itself. DEFAULT is a D65 white point, a mid-grey background
 * (L* 50), average surround and an adapting luminance of 200/pi * Y(L* 50) / 100.
 */
public final class ViewingEnvironment {
    public static final ViewingEnvironment DEFAULT = new ViewingEnvironment(
            new float[]{95.047F, 100.0F, 108.883F},
            (float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0), 50.0F, 2.0F);

    public final float backgroundRatio;
    public final float adaptedWhite;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float baseExponent;
    public final float surroundChroma;
    public final float[] discountFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float surroundExponent;

    private ViewingEnvironment(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = MathUtils.xyzToCam16Rgb;
        float[] white = new float[3];
        for (int i = 0; i < 3; i++) {
            white[i] = m[i][0] * whitePoint[0] + m[i][1] * whitePoint[1] + m[i][2] * whitePoint[2];
        }
        // Surround 2.0 gives f = 1.0, so the first branch below yields 0.59 + 0.1 * 1 = 0.69.
        float f = 0.8F + surround / 10.0F;
        this.baseExponent = f >= 0.9F ? 0.59F + (0.69F - 0.59F) * ((f - 0.9F) * 10.0F)
                : 0.525F + (0.59F - 0.525F) * ((f - 0.8F) * 10.0F);
        float d = f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        // The formula can leave the valid range, so the degree of adaptation is clamped to 0..1.
        d = Math.max(0.0F, Math.min(1.0F, d));
        this.surroundChroma = f;
        this.discountFactors = new float[3];
        for (int i = 0; i < 3; i++) {
            // With d = 1 each channel is scaled fully by 100 / white; with d = 0 the factor is 1
            // and there is no discounting.
            this.discountFactors[i] = d * (100.0F / white[i]) + 1.0F - d;
        }
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        this.luminanceAdaptation = k4 * adaptingLuminance
                + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // For background L* 50, Y is about 18.42, so the ratio against the white's Y of 100 is
        // about 0.184.
        this.backgroundRatio = yFromLstar(backgroundLstar) / whitePoint[1];
        this.surroundExponent = 1.48F + (float) Math.sqrt(this.backgroundRatio);
        this.backgroundInduction = 0.725F / (float) Math.pow(this.backgroundRatio, 0.2);
        // The background and chromatic induction factors share one value.
        this.chromaticInduction = this.backgroundInduction;
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(this.luminanceAdaptation * this.discountFactors[i] * white[i] / 100.0, 0.42);
            adapted[i] = 400.0F * factor / (factor + 27.13F);
        }
        this.adaptedWhite = (2.0F * adapted[0] + adapted[1] + 0.05F * adapted[2]) * this.backgroundInduction;
        this.luminanceAdaptationRoot = (float) Math.pow(this.luminanceAdaptation, 0.25);
    }

    /** The relative luminance Y (0..100) of a CIE L* lightness. */
    private static float yFromLstar(float lstar) {
        float ft = (lstar + 16.0F) / 116.0F;
        // Above L* 8 lightness is cubed back; below, the linear CIE segment applies. For example,
        // 50 gives (66/116)^3 * 100, about 18.42.
        return lstar > 8.0F ? ft * ft * ft * 100.0F : lstar / (24389.0F / 27.0F) * 100.0F;
    }
}
