package unnamed;

import java.util.concurrent.Callable;

/**
 * Work that gives a result or throws ({@link Callable}).
 */
public interface dh0 extends Callable<Object> {
}
