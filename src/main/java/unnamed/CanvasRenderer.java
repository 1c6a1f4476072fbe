package unnamed;

/** A draw scope: what its drawing reaches through the draw context. */
public interface CanvasRenderer {
    CanvasContext getDrawContext();
}
