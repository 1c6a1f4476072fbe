package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The properties of a graphics layer that a block sets: Compose's GraphicsLayerScope. */
public interface LayerProperties extends GraphicsLayerScope {
}
