package unnamed;

/** A modifier node that draws its content in a graphics layer set up by layerBlock. */
public final class GraphicsLayerNode extends ModifierNode {
    public Object layerBlock;

    public GraphicsLayerNode(Object layerBlock) {
        this.layerBlock = layerBlock;
    }
}
