/*
 * Builds ten Float4 values in static initialization and keeps two of them. The third becomes
 * primaryColor and the eighth becomes secondaryColor; the other eight objects are created and
 * discarded.
 */
package unnamed;

public abstract class ColorPalette
{
    public static final Float4 primaryColor;
    public static final Float4 secondaryColor;
    
    static {
        new Float4(0.2f, 0.0f, 0.0f, 1.0f);
        new Float4(0.3f, 0.0f, 0.8f, 0.15f);
        primaryColor = new Float4(0.05f, 0.7f, 0.1f, 1.0f);
        new Float4(0.4f, 0.0f, 0.2f, 1.0f);
        new Float4(0.4f, 0.0f, 1.0f, 1.0f);
        new Float4(0.0f, 0.0f, 0.2f, 1.0f);
        new Float4(0.0f, 0.0f, 1.0f, 1.0f);
        // secondaryColor has the same four components as the first, discarded value.
        secondaryColor = new Float4(0.2f, 0.0f, 0.0f, 1.0f);
        new Float4(0.3f, 0.0f, 1.0f, 1.0f);
        new Float4(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
