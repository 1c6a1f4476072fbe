package unnamed;

/** A line a layout reports the position of, such as a text baseline; horizontal lines lie at a y. */
public interface AlignmentLine {
    boolean isHorizontal();
}
