/*
 * Converts colors between packed ARGB integers and a CAM16 appearance representation that holds
 * hue, chroma and lightness J, plus the derived J*, a* and b* coordinates. fromArgb runs the
 * forward model, fromJch builds an instance directly from J, chroma and hue, and toArgb runs the
 * inverse model under a given ViewingEnvironment. Both factories use ViewingEnvironment.DEFAULT,
 * so toArgb inverts them only when it is passed that same environment.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingEnvironment env = ViewingEnvironment.DEFAULT;
        // Channels pass through MathUtils.linearized before two matrix products map them first to
        // XYZ and then to the model's RGB space.
        float red = MathUtils.linearized(Color.red(argb));
        float green = MathUtils.linearized(Color.green(argb));
        float blue = MathUtils.linearized(Color.blue(argb));
        float[][] toXyz = MathUtils.srgbToXyz;
        float[] xRow = toXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = toXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = toXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] toCam = MathUtils.xyzToCam16Rgb;
        float[] rRow = toCam[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = toCam[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = toCam[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        float[] discount = env.discountFactors;
        float luminanceRoot = env.luminanceAdaptationRoot;
        float surround = env.surroundExponent;
        float adaptedWhite = env.adaptedWhite;
        // The per-channel discountFactors are applied before the nonlinear compression; toArgb
        // divides by the same factors to undo them.
        float rD = discount[0] * rC;
        float gD = discount[1] * gC;
        float bD = discount[2] * bC;
        float luminance = env.luminanceAdaptation;
        // Compression works on the absolute value and the sign is restored afterwards, so a
        // negative channel response stays negative instead of pow producing NaN.
        float rF = (float) Math.pow(Math.abs(rD) * luminance / 100.0, 0.42);
        float gF = (float) Math.pow(Math.abs(gD) * luminance / 100.0, 0.42);
        float bF = (float) Math.pow(Math.abs(bD) * luminance / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rF / (rF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gF / (gF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bF / (bF + 27.13F);
        double blueAdapted = bA;
        // a and b are the opponent values that fix the hue angle; u feeds the chroma denominator
        // and achromatic feeds the lightness.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float greenScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + greenScaled)) / 20.0F;
        float achromatic = (rA * 40.0F + greenScaled + bA) / 20.0F;
        // atan2 returns degrees in -180..180, so the wrap keeps hue in [0, 360); for example b =
        // -1 and a = 0 give -90, which is stored as 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J is 100 times the achromatic response relative to the adapted white, raised to
        // baseExponent times surroundExponent; toArgb undoes this with the reciprocal exponent.
        float j = (float) Math.pow(achromatic * env.backgroundInduction / adaptedWhite, env.baseExponent * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float whitePlusFour = adaptedWhite + 4.0F;
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * env.surroundChroma * env.chromaticInduction * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // Chroma is t^0.9 scaled by a background-ratio term and by sqrt(J/100); toArgb recovers t
        // by raising to 1/0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, env.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * surround / whitePlusFour);
        // 43.85965 is about 1/0.0228, so M* = ln(1 + 0.0228 M) / 0.0228. This stays close to M for
        // small colorfulness and compresses large values.
        float mstar = (float) Math.log(luminanceRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        // J* = 1.7 J / (1 + 0.007 J); for J = 50 this gives 85 / 1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Skips any ARGB conversion and takes J, chroma and hue as given, deriving J*, a* and b* with
     * the same formulas as fromArgb. The hue is stored as passed, with no wrap into [0, 360).
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ViewingEnvironment env = ViewingEnvironment.DEFAULT;
        float surround = env.surroundExponent;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float whitePlusFour = env.adaptedWhite + 4.0F;
        float colorfulness = env.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * env.surroundExponent / whitePlusFour);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueAngle = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Runs the model backwards. It recovers t from chroma and J, rebuilds a and b from the hue
     * angle, and solves the opponent equations back to adapted channel responses. It then undoes
     * the compression and the discounting and maps the result through XYZ to ARGB.
     */
    public final int toArgb(ViewingEnvironment env) {
        float chroma = this.chroma;
        float j = this.j;
        double jValue;
        float alpha;
        // When chroma or J is zero, alpha is set to 0 instead of dividing by sqrt(0), which gives
        // a = b = 0 and so a neutral color.
        if (chroma != 0.0 && (jValue = j) != 0.0) {
            alpha = chroma / (float) Math.sqrt(jValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaValue = alpha;
        float backgroundRatio = env.backgroundRatio;
        float luminance = env.luminanceAdaptation;
        float t = (float) Math.pow(alphaValue / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueAngle = hue * 3.1415927F / 180.0F;
        float eccentricity = (float) (Math.cos(2.0 + hueAngle) + 3.8) * 0.25F;
        float achromatic = env.adaptedWhite * (float) Math.pow(j / 100.0, 1.0 / env.surroundExponent / env.baseExponent);
        float p1 = eccentricity * 3846.1538F * env.surroundChroma * env.chromaticInduction;
        float p2 = achromatic / env.backgroundInduction;
        float hueSin = (float) Math.sin(hueAngle);
        float hueCos = (float) Math.cos(hueAngle);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // The exponent 2.380952… is 1/0.42 and undoes the forward pow. The max(0, …) clamps the
        // negative base that appears when a response exceeds 400.
        float rBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float luminanceScale = 100.0F / luminance;
        float rC = rSign * luminanceScale * (float) Math.pow(rBase, 2.380952380952381);
        float gBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * luminanceScale * (float) Math.pow(gBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * luminanceScale * (float) Math.pow(bBase, 2.380952380952381);
        float[] discount = env.discountFactors;
        float rF = rC / discount[0];
        float gF = gC / discount[1];
        float bF = bC / discount[2];
        float[][] toXyz = MathUtils.cam16RgbToXyz;
        float[] xRow = toXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = toXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = toXyz[2];
        float zPart = gF * zRow[1] + rF * zRow[0];
        return ColorConvert.argbFromXyz(x, y, bF * zRow[2] + zPart);
    }

    /**
     * Hue in degrees; fromArgb keeps it in [0, 360).
     */
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * J*, a* and b* are filled in by the factories from J and colorfulness; the constructor stores
     * them without checking that they agree with hue, chroma and J.
     */
    public final float jstar;
    public final float astar;
    public final float bstar;
}
