package unnamed;

/** A {@link LayerOwner} under the name RenderNodeLayer draws for. */
public interface LayerHandle extends LayerOwner {
}
