/*
 * Describes a shadow layer by elevation, shape, clip flag and two colors, and creates or updates
 * the GraphicsLayerNode that draws it. getState makes a new node whose layer block is built from
 * this element. setState gives an existing node a fresh block and, when the node is attached,
 * pushes it to the wrapped coordinator. equals and hashCode cover all five values.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends StateHolder4 {
    public final float elevation;
    public final SessionFactory shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float f, SessionFactory shape, boolean z, long j, long j2) {
        this.elevation = f;
        this.shape = shape;
        this.clip = z;
        this.ambientColor = j;
        this.spotColor = j2;
    }

    @Override
    public ModifierNode getState() {
        return new GraphicsLayerNode(new Listener(21, this));
    }

    @Override
    public void setState(ModifierNode modifierNode) {
        GraphicsLayerNode layerNode = (GraphicsLayerNode) modifierNode;
        // The block is stored on the node whether or not it is attached; only an attached node
        // also forwards it.
        Listener block = (Listener) (layerNode.layerBlock = new Listener(21, this));
        if (layerNode.node.isAttached) {
            // Only the wrapped coordinator is updated, and nothing happens if there is none.
            LayerCoordinator coordinator = NodeUtils.requireCoordinator(layerNode, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement that = (ShadowGraphicsLayerElement) other;
        // shape goes through areEqual, clip is compared directly, and elevation and the colors use
        // the FloatValue and ColorOps helpers.
        return FloatValue.isEqual(this.elevation, that.elevation) && BuildOps.areEqual(this.shape, that.shape) && this.clip == that.clip && ColorOps.isSameColor(this.ambientColor, that.ambientColor) && ColorOps.isSameColor(this.spotColor, that.spotColor);
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.elevation);
        int stability = ColorOps.stability;
        // The hash is chained in declaration order with factor 31, and spotColor is added last
        // without a multiply. shape is dereferenced, so it must be non-null.
        return Long.hashCode(this.spotColor) + ResourceUtils.hashLong(ResourceUtils.hashBoolean((hash * 31 + this.shape.hashCode()) * 31, 31, this.clip), 31, this.ambientColor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(FloatValue.toText(this.elevation));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        // appendLong writes ambientColor followed by the next label; only spotColor goes through
        // ColorOps.colorToString.
        ResourceUtils.appendLong(this.ambientColor, sb, ", spotColor=");
        sb.append(ColorOps.colorToString(this.spotColor));
        sb.append(')');
        return sb.toString();
    }
}
