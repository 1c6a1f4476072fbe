package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of resolvers or DNS servers as a user types it: entries separated by new lines, commas,
 * semicolons or spaces, "#" starting a comment to the end of its line. The entries keep their
 * order (repeats too); callers read them as {@link #entries}, {@link #items} or {@link #addresses}.
 */
public final class ListParser {
    public final List entries;
    public final List items;
    public final List addresses;

    public ListParser(List entries) {
        this.entries = entries;
        this.items = entries;
        this.addresses = entries;
    }

    public static ListParser parse(String text) {
        ArrayList entries = new ArrayList();
        for (String line : text.split("\\r?\\n|\\r")) {
            int comment = line.indexOf('#');
            String content = comment < 0 ? line : line.substring(0, comment);
            for (String entry : content.split("[\\s,;]+")) {
                if (!entry.isEmpty()) {
                    entries.add(entry);
                }
            }
        }
        return new ListParser(Collections.unmodifiableList(entries));
    }

    /** The companion, read before a parse. */
    public static final zo1 DEFAULT = new zo1();
}
