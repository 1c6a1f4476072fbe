package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A group of running tasks: its child groups and events, each registered while its effect is in
 * the composition, and the suspend body that its effect launches.
 */
public final class TaskGroup {
    public final List<TaskGroup> childGroups = new ArrayList<>();
    public final List<TaskEvent> events = new ArrayList<>();
    public final Function2 body;

    public TaskGroup(Function2 body) {
        this.body = body;
    }
}
