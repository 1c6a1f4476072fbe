package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group texts of one match, the whole match at index 0; a group that took no part is "". */
public final class MatchGroups extends AbstractList<Object> {
    private final String[] values;

    public MatchGroups(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String group = matcher.group(i);
            values[i] = group == null ? "" : group;
        }
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
