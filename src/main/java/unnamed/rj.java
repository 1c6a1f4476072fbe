package unnamed;

/** A vertical alignment (Compose's Alignment.Vertical) as the dropdown's positions take it. */
public interface rj extends androidx.compose.ui.Alignment.Vertical {
}
