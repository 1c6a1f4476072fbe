package unnamed;

/** A render effect applied to a graphics layer (GraphicsLayerBackend.getRenderEffect). */
public interface LayerEffect {
}
