package unnamed;

import java.util.regex.Matcher;

/** One match of a regular expression under another name; see {@link MatchResult}. */
public final class RegexMatch extends MatchResult {
    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
