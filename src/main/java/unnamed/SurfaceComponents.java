/*
 * Draws surfaces inside composition. drawSurface and drawToggleSurface resolve defaulted arguments
 * from a bitmask, provide a content colour and the elevation local, and compose SurfaceBox or
 * ToggleSurfaceContent under its own composable key. applyBorder builds a modifier chain from
 * shadow, border, background and shape. applyElevationOverlay tints a colour that equals the
 * scheme's base colour according to elevation.
 */
package unnamed;

public abstract class SurfaceComponents {
    /**
     * Composition local holding the current elevation as a FloatValue; its default comes from
     * DefaultValueLambda.
     */
    public static final PolicyNodeFactory elevationOverlay;

    public static final void drawSurface(final ChainableStep composeModifier, final SessionFactory style, final long colorPack, final long contentColor, final float shadowElevation, final ContentKey contentKey, final Composer composer, final int changed, final int defaults) {
        SessionFactory sessionFactory;
        // Defaults bits: 0x2 selects BaseComponent.defaultShape, 0x8 derives the content colour
        // from colorPack, and 0x20 sets the shadow to 0.
        if ((defaults & 0x2) != 0x0) {
            sessionFactory = BaseComponent.defaultShape;
        }
        else {
            sessionFactory = style;
        }
        long resolvedContentColor = contentColor;
        if ((defaults & 0x8) != 0x0) {
            resolvedContentColor = ColorLocals.contentColorFor(colorPack, composer);
        }
        float resolvedShadow;
        if ((defaults & 0x20) != 0x0) {
            resolvedShadow = 0.0f;
        }
        else {
            resolvedShadow = shadowElevation;
        }
        final LocalValue[] values = new LocalValue[2];
        final PolicyNodeFactory overlay = SurfaceComponents.elevationOverlay;
        // Adding 0.0f to the inherited elevation leaves it unchanged, so children receive the same
        // value read here.
        final float absoluteElevation = ((FloatValue)composer.readLocal(overlay)).value + 0.0f;
        values[0] = ContentColorHolder.local.provides(new ColorValue(resolvedContentColor));
        values[1] = overlay.provides(new FloatValue(absoluteElevation));
        // Both locals are provided only to the SurfaceBox content composed inside this call.
        BaseComponent.provideAll(values, ContentKeys.composableLambda(421772006, new SurfaceBox(composeModifier, sessionFactory, colorPack, absoluteElevation, null, resolvedShadow, contentKey), composer), composer, 56);
    }

    public static final void drawToggleSurface(final boolean selected, final Supplier2 onClick, final ChainableStep composeModifier, final boolean enabled, final SessionFactory style, final long colorPack, final long contentColor, final float shadowElevation, final BorderSpec border, final ProfileCollector profileCollector, final ContentKey contentKey, final Composer composer, final int changed, final int defaults) {
        long resolvedContentColor = contentColor;
        // Here bit 0x40 derives the content colour and bit 0x100 zeroes the shadow; style is used
        // as given.
        if ((defaults & 0x40) != 0x0) {
            resolvedContentColor = ColorLocals.contentColorFor(colorPack, composer);
        }
        float resolvedShadow;
        if ((defaults & 0x100) != 0x0) {
            resolvedShadow = 0.0f;
        }
        else {
            resolvedShadow = shadowElevation;
        }
        ProfileCollector nonNull;
        // Each branch opens and closes its own keyed group, so the remembered ProfileCollector
        // keeps its slot when the caller switches between null and non-null.
        if (profileCollector == null) {
            composer.startGroup(1528143336);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCommon.EMPTY) {
                remembered = new ProfileCollector();
                composer.updateRememberedValue(remembered);
            }
            nonNull = (ProfileCollector)remembered;
            composer.end(false);
        }
        else {
            composer.startGroup(-227800369);
            composer.end(false);
            nonNull = profileCollector;
        }
        final LocalValue[] values = new LocalValue[2];
        final PolicyNodeFactory overlay = SurfaceComponents.elevationOverlay;
        final float absoluteElevation = ((FloatValue)composer.readLocal(overlay)).value + 0.0f;
        values[0] = ContentColorHolder.local.provides(new ColorValue(resolvedContentColor));
        values[1] = overlay.provides(new FloatValue(absoluteElevation));
        BaseComponent.provideAll(values, ContentKeys.composableLambda(1508735219, new ToggleSurfaceContent(composeModifier, style, colorPack, absoluteElevation, border, selected, nonNull, enabled, onClick, resolvedShadow, contentKey), composer), composer, 56);
    }

    public static final ChainableStep applyBorder(final ChainableStep chainableStep, final SessionFactory shape, final long color, final BorderSpec border, final float elevation) {
        ChainableStep extra = EmptyModifier.instance;
        final ChainableStep then;
        // A shadow is chained only for positive elevation; otherwise the empty modifier is chained
        // instead.
        if (elevation > 0.0f) {
            final long shadowColor = ShadowDefaults.color;
            then = chainableStep.andThen(StaticUtils.shadow(extra, 1.0f, elevation, TransformDefaults.origin, shape, false, shadowColor, shadowColor));
        }
        else {
            then = chainableStep.andThen(extra);
        }
        // The border element is appended after the shadow. Background and the final shape
        // modifiers wrap the whole chain.
        if (border != null) {
            extra = new BorderElement(border.width, border.fill, shape);
        }
        return ComposeUiUtils.withDefaultModifiers(CoroutineHelpers.background(then.andThen(extra), color, shape), shape);
    }

    /**
     * Only a colour equal to the scheme's base colour, with overlay enabled, is changed; every
     * other colour is returned unchanged.
     */
    public static final long applyElevationOverlay(long color, final float elevation, final Composer composer) {
        final ColorScheme colors = (ColorScheme)composer.readLocal(ColorLocals.colors);
        final boolean overlayEnabled = (Boolean)composer.readLocal(ColorLocals.overlayEnabled);
        final long base = colors.baseColor;
        if (ColorValue.isSame(color, base) && overlayEnabled) {
            if (FloatValue.isSame(elevation, 0.0f)) {
                return base;
            }
            // Tint alpha is (ln(elevation+1)*4.5 + 2)/100. For example, elevation 1 gives about
            // 0.051 of tintColor blended over the base colour.
            color = BaseComponent.blendOver(ColorValue.withAlpha(((float)Math.log(elevation + 1.0f) * 4.5f + 2.0f) / 100.0f, colors.tintColor), base);
        }
        return color;
    }

    static {
        final DefaultValueLambda defaultValue = new DefaultValueLambda(11);
        elevationOverlay = new PolicyNodeFactory(defaultValue);
    }
}
