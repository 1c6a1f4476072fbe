package unnamed;

/** The theme's composition local under the name the subscription card reads it by. */
public final class ThemeLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal THEME_KEY = CompositionLocals.TYPOGRAPHY;
}
