package unnamed;

/** A node that runs a suspending pointer-input handler while attached. */
public class PointerInputNode extends AttachableNode {
}
