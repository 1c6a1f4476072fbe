package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * A regular expression (the Kotlin {@code Regex}): built from a pattern, it replaces and finds
 * matches. The files also use this name for a value cell that a callback fills: built from a
 * boolean, only {@link #value} is used.
 */
public final class NetworkState {
    public final Pattern pattern;
    public Object value;

    public NetworkState(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public NetworkState(boolean initial) {
        this.pattern = null;
        this.value = initial;
    }

    /** Every match replaced by {@code replacement}, where {@code $1} stands for a group. */
    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    public String replace(CharSequence input, String replacement) {
        return replaceAll(input, replacement);
    }

    /** Every match replaced by the text that {@code transform} makes of it (a {@link MatchResult}). */
    public String replaceWith(CharSequence input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String text = String.valueOf(transform.invoke(new MatchResult(matcher, input)));
            matcher.appendReplacement(out, Matcher.quoteReplacement(text));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** The matches of {@code regex} in {@code input}, one after another. */
    public static MatchSequence findAll(NetworkState regex, CharSequence input) {
        return new MatchSequence(regex.pattern, input);
    }
}
