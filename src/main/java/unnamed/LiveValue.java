/*
 * Observable value holder. Observers are wrapped in Toggle entries stored in a SourceMap, and
 * dispatchObservers passes pendingData to each enabled wrapper whose recorded count is below the
 * current version, updating that count first. NOT_SET marks an absent value, and getValue reports
 * it as null. Subclasses supply setValue, and removeObserver must be called on the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.Map;

public abstract class LiveValue {
    /**
     * Sentinel for no value yet; because it is compared by identity, it stays distinct from any
     * value, including null.
     */
    public static final Object NOT_SET;
    public int activeCount;
    public boolean active;
    public boolean dispatchInvalidated;
    public boolean dispatchingValue;
    public final DispatchTask dispatchRunnable;
    public volatile Object pendingData;
    public final Object dataLock;
    public volatile Object data;
    public final SourceMap observers;
    /**
     * Starts at -1 without an initial value and 0 with one; dispatch delivers only to wrappers
     * whose count is below it.
     */
    public int version;

    static {
        NOT_SET = new Object();
    }

    public LiveValue() {
        super();
        this.dataLock = new Object();
        this.observers = new SourceMap();
        this.activeCount = 0;
        this.data = LiveValue.NOT_SET;
        this.dispatchRunnable = new DispatchTask(4, this);
        this.pendingData = LiveValue.NOT_SET;
        this.version = -1;
    }

    public LiveValue(Object initialValue) {
        super();
        this.dataLock = new Object();
        this.observers = new SourceMap();
        this.activeCount = 0;
        this.data = LiveValue.NOT_SET;
        this.dispatchRunnable = new DispatchTask(4, this);
        this.pendingData = initialValue;
        this.version = 0;
    }

    public static void assertMainThread(String methodName) {
        Environment.getInstance().delegate.getClass();
        // Returns quietly on the main looper's thread; any other thread leads to Logger.fail with
        // the method name.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return;
        }
        String errorMessage = Strings.concat("Cannot invoke ", methodName, " on a background thread");
        Logger.fail(errorMessage);
    }

    public final void dispatchObservers(Toggle initiator) {
        // A call made during a dispatch only sets dispatchInvalidated, and the running loop then
        // restarts a full pass, so nested changes are delivered without recursion.
        if (this.dispatchingValue) {
            this.dispatchInvalidated = true;
            return;
        }
        dispatchingValue = true;
        do {
            dispatchInvalidated = false;
            if (initiator == null) {
                SourceMap sourceMap = observers;
                MapIterator entriesIterator = new MapIterator(sourceMap);
                sourceMap.entries.put(entriesIterator, Boolean.FALSE);
                while (entriesIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entriesIterator.next();
                    Toggle wrapper = (Toggle) entry.getValue();
                    if (wrapper.enabled) {
                        int lastVersion = wrapper.count;
                        int currentVersion = this.version;
                        if (lastVersion < currentVersion) {
                            // The count is updated before onChanged, so a re-entrant dispatch
                            // during the callback does not deliver the same version to this
                            // wrapper again.
                            wrapper.count = currentVersion;
                            wrapper.key.onChanged(pendingData);
                        }
                    }
                    if (this.dispatchInvalidated) {
                        break;
                    }
                }
            } else {
                if (initiator.enabled) {
                    int lastVersion = initiator.count;
                    int currentVersion = this.version;
                    if (lastVersion < currentVersion) {
                        initiator.count = currentVersion;
                        initiator.key.onChanged(pendingData);
                    }
                }
                // After the initiator is served, any repeat pass caused by invalidation covers
                // every observer.
                initiator = null;
            }
        } while (this.dispatchInvalidated);
        this.dispatchingValue = false;
    }

    public Object getValue() {
        Object localValue = this.pendingData;
        if (localValue != NOT_SET) {
            return localValue;
        }
        return null;
    }

    public void onActive() {
        // Default implementation
    }

    public void onInactive() {
        // Default implementation
    }

    public final void removeObserver(ValueObserver observer) {
        assertMainThread("removeObserver");
        // Removing an unknown observer does nothing; a found one is disabled, so any later check
        // of enabled skips it.
        Toggle toggle = (Toggle) observers.remove(observer);

        if (toggle == null) {
            return;
        }
        toggle.setEnabled(false);
    }

    public abstract void setValue(Object value);
}
