package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The engine that runs the tunnel configs, logging through the given function. */
public interface RuntimeEngine {
    Object start(List configs, Function1 log, Continuation continuation);
}
