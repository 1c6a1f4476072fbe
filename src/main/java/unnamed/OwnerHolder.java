package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The context of a request's owner: its elements by key (an exception handler under AppState.KEY). */
public final class OwnerHolder {
    public final Map map = new HashMap();
}
