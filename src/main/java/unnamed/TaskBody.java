package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a task group's body in the scope it is launched in. */
public final class TaskBody implements Function2<Object, Continuation<Object>, Object> {
    public final TaskGroup group;

    public TaskBody(TaskGroup group, Continuation<?> completion) {
        this.group = group;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return group.body.invoke(scope, continuation);
    }
}
