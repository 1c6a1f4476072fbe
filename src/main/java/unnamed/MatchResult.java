package unnamed;

import java.util.regex.Matcher;

/** One match of a regular expression (the Kotlin {@code MatchResult}), read through its matcher. */
public class MatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The text of each group, the whole match first; a group that took no part is "". */
    public MatchGroups groupValues() {
        return new MatchGroups(matcher);
    }

    public MatchGroups groups() {
        return groupValues();
    }
}
