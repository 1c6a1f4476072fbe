package unnamed;

import kotlin.jvm.functions.Function1;

/** A draggable node: its optional start and end steps, each a suspend call. */
public interface DragNode {
    Function1 getOnStart();

    Function1 getOnEnd();
}
