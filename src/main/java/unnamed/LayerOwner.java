package unnamed;

/** The graphics layer a backend draws for (GraphicsLayerBackend.draw). */
public interface LayerOwner {
}
