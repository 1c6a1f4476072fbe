/*
 * Wraps a call to RuntimeEngine.start as a two-argument Kotlin function. The configs, log function
 * and engine are captured when it is built, and invoke ignores its scope argument and passes on
 * the continuation it is given.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Starts the runtime engine with the configs, logging through the given function. */
public final class EngineStartBlock implements Function2 {
    private final List configs;
    private final Function1 log;
    private final RuntimeEngine engine;

    /**
     * The completion continuation is not kept.
     */
    public EngineStartBlock(List configs, Function1 log, RuntimeEngine engine, Continuation completion) {
        this.configs = configs;
        this.log = log;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return engine.start(configs, log, (Continuation) continuation);
    }
}
