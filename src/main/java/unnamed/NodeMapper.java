package unnamed;

/** The saving half of the saver of a value kept packed in a long (restored by ValueMapper.toLongMapper). */
public final class NodeMapper {
    public static final NodeMapper INSTANCE = new NodeMapper();

    private NodeMapper() {
    }
}
