package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives a child's offset when it is placed (a Size3 packed offset). */
public interface OffsetProvider extends Function0 {
    default Object get() {
        return invoke();
    }
}
