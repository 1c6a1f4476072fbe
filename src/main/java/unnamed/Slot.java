package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Content slots of a host: the slots by key, the content they show, the keys in use now, and the
 * target and value a pending task works on.
 */
public final class Slot {
    public final SlotHost host;
    public final Map slots;
    public final SlotContent content;
    public final LinkedHashSet activeKeys = new LinkedHashSet();
    public Object target;
    public Object value;

    public Slot(SlotHost host, Map slots, SlotContent content) {
        this.host = host;
        this.slots = slots;
        this.content = content;
    }
}
