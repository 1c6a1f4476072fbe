package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/**
 * Where the live values run their work: androidx's {@link ArchTaskExecutor}.
 */
public final class Environment {
    private static final Environment INSTANCE = new Environment();
    public final TaskExecutor delegate = ArchTaskExecutor.getInstance();

    private Environment() {
    }

    public static Environment getInstance() {
        return INSTANCE;
    }
}
