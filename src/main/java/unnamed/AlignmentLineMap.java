package unnamed;

/** Alignment lines and their positions: values[i] is the position of lines[i]. */
public final class AlignmentLineMap {
    public AlignmentLine[] lines = new AlignmentLine[0];
    public int[] values = new int[0];

    /** The index of line, -1 when it is not in the map. */
    public int indexOf(AlignmentLine line) {
        for (int i = 0; i < this.lines.length; i++) {
            if (this.lines[i].equals(line)) {
                return i;
            }
        }
        return -1;
    }
}
