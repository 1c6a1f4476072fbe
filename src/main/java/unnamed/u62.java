package unnamed;

import java.util.ArrayList;

/** An ordered list of timed entries (gh), appended to with {@link #a}. */
public final class u62 {
    public final ArrayList entries = new ArrayList();

    public void a(gh entry) {
        entries.add(entry);
    }
}
