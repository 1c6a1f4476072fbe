package unnamed;

/** A text's foreground brush (gradient or shader) as Compose paints it. */
public interface BrushSpec {
    androidx.compose.ui.graphics.Brush brush();
}
