package unnamed;

/** A child measured by a layout modifier node: its width and height, placed by the node's placement step. */
public abstract class MeasuredChild extends PlacedChild {
}
