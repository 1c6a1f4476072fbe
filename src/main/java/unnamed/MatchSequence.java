package unnamed;

import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;

/** The matches of a pattern in a text, found one by one (the Kotlin {@code Regex.findAll}). */
public final class MatchSequence implements Sequence<Object> {
    public final Pattern pattern;
    public final CharSequence input;

    public MatchSequence(Pattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
    }

    @Override
    public Iterator<Object> iterator() {
        return new MatchIterator(this);
    }
}
