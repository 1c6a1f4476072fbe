package unnamed;

/** The semantics properties that a layout node sets itself (before merging). */
public final class NodeProps {
    public final SemanticsConfig entries = new SemanticsConfig();
}
