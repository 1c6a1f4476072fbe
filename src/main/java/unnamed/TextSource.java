package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** What an icon draws: a Compose painter under the name the icon's recomposition keeps it by. */
public abstract class TextSource extends Painter {
}
