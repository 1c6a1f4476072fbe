/*
 * Animates a packed color value in Compose. It remembers a vector converter built for the color's
 * color space and hands that converter to the generic value animation.
 */
package unnamed;

public abstract class ColorAnimationKt {

    static {
        Streams.spring(0.0F, 0.0F, null, 7);
    }

    public static final SettingEntry animateColor(final long initialValue, AnimationSpec animationSpec, final Composer composer) {
        final boolean changed = composer.changed(PackedColor.colorSpace(initialValue));
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only when the colour space reported to the composer changed, or
        // on the first composition; a new colour in the same space reuses the remembered
        // converter.
        if (changed || remembered == ComposerCommon.EMPTY) {
            ColorSpaceRef colorSpace = PackedColor.colorSpace(initialValue);
            ColorConverters toVector = ColorConverters.TO_VECTOR;
            Listener listener = new Listener(6, colorSpace);
            AppConfig converter = new AppConfig(toVector, listener);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }

        AppConfig typeConverter = (AppConfig) remembered;
        return AnimateAsState.animateValue(new PackedColor(initialValue), typeConverter, animationSpec, null, "ColorAnimation", composer, 0, 8);
    }



}
