package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Moves an observable camera state's watch from the observer's old wrapper to its new one (on the
 * main thread, where LiveData takes observers). The new wrapper hears each value while active.
 */
public final class ObserverSwapTask implements Runnable {
    static final Map<ObserverWrapper, Observer> OBSERVERS = new WeakHashMap<>();

    public final MultiStateHolder owner;
    public final ObserverWrapper previous;
    public final ObserverWrapper wrapper;
    public final int kind;

    public ObserverSwapTask(MultiStateHolder owner, ObserverWrapper previous, ObserverWrapper wrapper, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveData liveData = (LiveData) this.owner.primary;
        if (this.previous != null) {
            new ObserverRemovalTask(this.kind, this.owner, this.previous).run();
        }
        ObserverWrapper target = this.wrapper;
        Observer observer = value -> {
            if (target.active.get()) {
                target.executor.execute(() -> {
                    if (target.active.get()) {
                        target.observer.onNewData(value);
                    }
                });
            }
        };
        OBSERVERS.put(target, observer);
        liveData.observeForever(observer);
    }
}
