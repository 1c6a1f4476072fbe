package unnamed;

/** The density a graphics layer draws its content in (GraphicsLayerBackend.draw). */
public interface DrawHost {
}
