package unnamed;

import java.util.List;

/** The Kotlin empty list under another name; see {@link EmptyList}. */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final List INSTANCE = EmptyList.INSTANCE;
}
