package unnamed;

import java.util.List;

/** The Kotlin empty list under another name; see {@link EmptyList}. */
public final class EmptyItemList {
    private EmptyItemList() {
    }

    public static final List INSTANCE = EmptyList.INSTANCE;
}
