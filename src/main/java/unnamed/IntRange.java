package unnamed;

/** A closed range of integers; see {@link IntProgression}. */
public class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
