package unnamed;

import java.util.Iterator;

/**
 * The integers from {@code first} to {@code last}, both included (the Kotlin {@code IntRange},
 * whose ends the files read as fields).
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last);
    }
}
