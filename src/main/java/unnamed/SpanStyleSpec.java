package unnamed;

/**
 * The parts of a text's span style that its painting reads: geometric transform (decoration),
 * foreground, shadow and draw style; null where the style leaves them unset.
 */
public final class SpanStyleSpec implements StyleSpan {
    public final DecorationSpec decoration;
    public final ColorSource colorSource;
    public final ShadowSpec shadow;
    public final DrawStyleSpec drawStyle;

    public SpanStyleSpec(DecorationSpec decoration, ColorSource colorSource, ShadowSpec shadow, DrawStyleSpec drawStyle) {
        this.decoration = decoration;
        this.colorSource = colorSource;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * Compose's SpanStyle form: colour, font size, weight, style, synthesis, family, feature
     * settings, letter spacing, baseline shift, geometric transform, locales, background,
     * decoration line and shadow, each unset where its bit in mask is set; this reads colour
     * (bit 0), transform (bit 9) and shadow (bit 13).
     */
    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            DecorationSpec transform, Object localeList, long background, Object textDecoration, ShadowSpec shadow,
            int mask) {
        this((mask & 0x200) != 0 ? null : transform,
                ColorSource.of((mask & 1) != 0 ? ColorValue.FALLBACK : color),
                (mask & 0x2000) != 0 ? null : shadow, null);
    }

    @Override
    public StyleSpan merge(StyleSpan other) {
        if (other == null) {
            return this;
        }
        SpanStyleSpec top = (SpanStyleSpec) other;
        SpanStyleSpec merged = new SpanStyleSpec(top.decoration != null ? top.decoration : decoration,
                top.colorSource != null && top.colorSource != UnspecifiedColor.INSTANCE ? top.colorSource : colorSource,
                top.shadow != null ? top.shadow : shadow, top.drawStyle != null ? top.drawStyle : drawStyle);
        merged.fontFamily = top.fontFamily != null ? top.fontFamily : fontFamily;
        merged.fontWeight = top.fontWeight != null ? top.fontWeight : fontWeight;
        merged.fontStyle = top.fontStyle != null ? top.fontStyle : fontStyle;
        merged.fontSynthesis = top.fontSynthesis != null ? top.fontSynthesis : fontSynthesis;
        return merged;
    }

    // The text-height node (TextLayoutNode): the font parts, null where the style leaves them unset.
    public FontFamilySpec fontFamily;
    public FontWeight fontWeight;
    public StyleSpec fontStyle;
    public SynthesisSpec fontSynthesis;
}
