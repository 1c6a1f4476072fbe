package unnamed;

/**
 * The replacement Redactor makes of one match: kind 17 keeps the "Bearer"/"Basic" word of an
 * authorization header and hides its credential; kind 18 keeps the key and separator of a secret
 * assignment and hides its value.
 */
public final class MatchFunction implements Function1 {
    public final int kind;

    public MatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        String head = (String) ((MatchResult) match).groupValues().get(1);
        return kind == 17 ? head + " [redacted]" : head + "[redacted]";
    }
}
