package unnamed;

import java.util.concurrent.Future;

/** A scheduled task that DispatchTask kind 1 cancels (java.util.concurrent's Future). */
public interface PendingTask extends Future<Object> {
}
