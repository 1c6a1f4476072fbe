package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** Goes through the matches of a {@link MatchSequence}; each is a {@link RegexMatch} with its own matcher. */
public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence matches;
    private Matcher next;

    public MatchIterator(MatchSequence matches) {
        this.matches = matches;
        this.next = find(0);
    }

    private Matcher find(int from) {
        if (from > matches.input.length()) {
            return null;
        }
        Matcher matcher = matches.pattern.matcher(matches.input);
        return matcher.find(from) ? matcher : null;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        Matcher current = next;
        if (current == null) {
            throw new NoSuchElementException();
        }
        // An empty match moves on by one character, so the search always advances.
        next = find(current.end() == current.start() ? current.end() + 1 : current.end());
        return new RegexMatch(current, matches.input);
    }
}
