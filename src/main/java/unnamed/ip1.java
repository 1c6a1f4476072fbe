package unnamed;

/** What the applied changes leave behind: f, the released nodes that may be reused. */
public final class ip1 {
    public final Released f = new Released();

    /** The nodes set aside for reuse; taking one out says whether it was there. */
    public static final class Released {
        private final java.util.HashSet nodes = new java.util.HashSet();

        public boolean j(Object node) {
            return nodes.remove(node);
        }
    }
}
