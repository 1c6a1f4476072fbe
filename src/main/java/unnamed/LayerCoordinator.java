package unnamed;

/** A coordinator that draws in a graphics layer: a new layer block replaces the one it had. */
public interface LayerCoordinator {
    void updateLayerBlock(Object layerBlock, boolean forceUpdate);
}
