package unnamed;

/** A horizontal alignment (Compose's Alignment.Horizontal) as the dropdown's positions take it. */
public interface qj extends androidx.compose.ui.Alignment.Horizontal {
}
