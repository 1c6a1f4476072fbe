/*
 * Tracks whether one observer counts toward its owner's active total and notifies the owner when
 * that total crosses zero.
 */
package unnamed;

public final class Toggle {
    public final LiveValue owner;
    public int count;
    public final ValueObserver key;
    public boolean enabled;

    public Toggle(LiveValue owner, ValueObserver key) {
        this.owner = owner;
        this.count = -1;
        this.key = key;
    }

    public final void setEnabled(boolean enabled) {
        // Repeated calls with the same value change nothing, so the count moves by at most one per
        // real change.
        if (enabled != this.enabled) {
            this.enabled = enabled;
            int delta = enabled ? 1 : -1;
            LiveValue live = this.owner;
            int oldCount = live.activeCount;
            live.activeCount = delta + oldCount;
            // The owner's active flag guards against re-entry. A nested call made from onActive or
            // onInactive only adjusts the count, and the loop below picks up the change.
            if (!live.active) {
                live.active = true;

                try {
                    // Repeat until the count stops changing during the callbacks
                    do {
                        int newCount = live.activeCount;
                        if (oldCount == newCount) {
                            break;
                        }

                        // For example, 0 to 1 calls onActive and 1 to 0 calls onInactive, while
                        // moves such as 1 to 2 call neither.
                        boolean becameInactive = oldCount > 0 && newCount == 0;
                        boolean becameActive = oldCount == 0 && newCount > 0;
                        if (becameActive) {
                            live.onActive();
                        } else if (becameInactive) {
                            live.onInactive();
                        }

                        oldCount = newCount;
                    } while (true);
                } catch (Throwable cause) {
                    live.active = false;
                    throw cause;
                }

                live.active = false;
            }

            if (this.enabled) {
                live.dispatchObservers(this);
            }
        }
    }
}
