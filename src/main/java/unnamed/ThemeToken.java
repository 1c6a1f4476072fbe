package unnamed;

/** A vertical alignment (Compose's Alignment.Vertical) as the linked-device row takes it. */
public interface ThemeToken extends androidx.compose.ui.Alignment.Vertical {
}
