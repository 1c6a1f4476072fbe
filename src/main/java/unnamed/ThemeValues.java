package unnamed;

import androidx.compose.material3.Typography;

/** The text styles of the material theme in scope (material3's Typography), as the screens read them. */
public final class ThemeValues {
    /** The default body text style. */
    public final Renderer renderer;
    public final Renderer bodySmall;
    /** The style of secondary content lines. */
    public final Renderer contentStyle;
    /** The style of a card's title. */
    public final Renderer title;

    public ThemeValues(Typography typography) {
        this.renderer = new Renderer(typography.getBodyLarge());
        this.bodySmall = new Renderer(typography.getBodySmall());
        this.contentStyle = new Renderer(typography.getBodyMedium());
        this.title = new Renderer(typography.getTitleMedium());
    }
}
