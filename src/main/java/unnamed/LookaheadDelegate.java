package unnamed;

/** What a coordinator measured in a lookahead pass: the alignment lines it reported. */
public class LookaheadDelegate {
    public final AlignmentLineMap alignmentLines = new AlignmentLineMap();
}
