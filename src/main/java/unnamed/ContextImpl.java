/*
 * Keeps one text style's span values as final fields, set once by the constructor and never
 * changed; nothing here reads, merges or checks them, so reading an unset value is left to whoever
 * consumes the object.
 */
package unnamed;

/**
 * The span part of a text style (see {@link Renderer}), in Compose's span style order; each value
 * null or unspecified where unset. Sizes and colours are packed longs.
 */
public final class ContextImpl {
    public final Color color;
    /**
     * Packed as a Compose text unit, so the unit and the number travel in one long.
     */
    public final long fontSize;
    public final FontSpec fontSpec;
    public final LineHeightNode lineHeightNode;
    public final LetterSpacing letterSpacing;
    public final FontFamilySpec fontFamily;
    public final String featureSettings;
    public final long spacing;
    public final ShiftValue shift;
    public final DecorationSpec decoration;
    public final Textures textures;
    /**
     * A packed colour long, unlike color above, which is held as an object.
     */
    public final long background;
    public final Shadow shadow;
    public final ShadowEntry shadowEntry;
    public final PlatformStyle platformStyle;
    public final DrawStyle drawStyle;

    /**
     * Each argument is stored exactly as passed, in the same order as the fields, with no checks
     * and no defaults filled in; a null object value stays null in its field.
     */
    public ContextImpl(Color color, long fontSize, FontSpec fontSpec, LineHeightNode lineHeightNode,
                       LetterSpacing letterSpacing, FontFamilySpec fontFamily, String featureSettings, long spacing,
                       ShiftValue shift, DecorationSpec decoration, Textures textures, long background, Shadow shadow,
                       ShadowEntry shadowEntry, PlatformStyle platformStyle, DrawStyle drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontSpec = fontSpec;
        this.lineHeightNode = lineHeightNode;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.featureSettings = featureSettings;
        this.spacing = spacing;
        this.shift = shift;
        this.decoration = decoration;
        this.textures = textures;
        this.background = background;
        this.shadow = shadow;
        this.shadowEntry = shadowEntry;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
