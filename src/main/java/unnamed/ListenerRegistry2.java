package unnamed;

import java.util.concurrent.Executor;

/**
 * An observable camera state: observers added hear of its values on their executor.
 */
public interface ListenerRegistry2 {
    void addListener(Executor executor, ChangeObserver observer);

    void removeListener(ChangeObserver observer);
}
