/*
 * Handles several kinds of events in one callback, picked by kind. The two stored objects mean
 * different things for each kind: key handling for selection and D-pad focus, snapshot entry
 * creation, waiter cancellation, forwarding a launch result, and list lookups through a timeout
 * rule. Key kinds return whether the event was consumed.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class MultiActionHandler implements SuspendFunction1 {
    public final int kind;
    public final Object holder;
    public final Object owner;

    /**
     * Kind 3 reads owner as the FocusMover and holder as the AnimatorState, so the fields are
     * assigned in that order here.
     */
    public MultiActionHandler(FocusMover focusMover, AnimatorState animatorState) {
        this.kind = 3;
        this.owner = focusMover;
        this.holder = animatorState;
    }

    public MultiActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                // While selection handles are shown, key code 4 (Android's back key) with event
                // type 1 clears the selection and consumes the event. Every other key is left
                // alone.
                if (((AnimatorState) this.holder).handleMode() == HandleMode.Selection && keyEvent.getKeyCode() == 4 && ComposeUiUtils.keyEventType(keyEvent) == 1) {
                    ((LayoutOwner) this.owner).updateSelection(null);
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                SnapshotSet snapshotSet = (SnapshotSet) obj;
                long id;
                synchronized (SnapshotIds.LOCK) {
                    // Taking the id under the shared lock gives each entry a distinct id even when
                    // entries are created on several threads.
                    id = SnapshotIds.nextId++;
                }
                return new SnapshotEntry(id, snapshotSet, (SuspendFunction1) this.holder, (SuspendFunction1) this.owner);
            }
            case 2: {
                Throwable th = (Throwable) obj;
                WaiterList waiterList = (WaiterList) this.holder;
                // The lock comes from the list, so removal is serialized with whatever else guards
                // the waiters with it.
                Object lock = waiterList.lock;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.owner;
                synchronized (lock) {
                    ((ArrayList) waiterList.waiters).remove(cancellableContinuation);
                }
                return unit;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                FocusMover focusMover = (FocusMover) this.owner;
                InputDevice device = keyEvent.getDevice();
                // Only handle D-pad key downs coming from a real (or injected) D-pad device
                boolean fromDpad = device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && ComposeUiUtils.keyEventType(keyEvent) == 2 && keyEvent.getSource() != 257;
                if (!fromDpad) {
                    return Boolean.FALSE;
                }
                if (TypefaceLoader.hasKeyCode(19, keyEvent)) {
                    // Key codes 19 to 22 each map to one moveFocus direction. The result reports
                    // whether focus actually moved.
                    return Boolean.valueOf(((FocusMoverImpl) focusMover).moveFocus(5, true));
                }
                if (TypefaceLoader.hasKeyCode(20, keyEvent)) {
                    return Boolean.valueOf(((FocusMoverImpl) focusMover).moveFocus(6, true));
                }
                if (TypefaceLoader.hasKeyCode(21, keyEvent)) {
                    return Boolean.valueOf(((FocusMoverImpl) focusMover).moveFocus(3, true));
                }
                if (TypefaceLoader.hasKeyCode(22, keyEvent)) {
                    return Boolean.valueOf(((FocusMoverImpl) focusMover).moveFocus(4, true));
                }
                if (TypefaceLoader.hasKeyCode(23, keyEvent)) {
                    HandleRef handle = ((AnimatorState) this.holder).handle;
                    // Key code 23 restarts the handle when there is one and consumes the event
                    // even when there is none.
                    if (handle != null) {
                        ((ScopeHandle) handle).restart();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 4: {
                LaunchResult launchResult = (LaunchResult) obj;
                launchResult.getClass();
                ((SuspendFunction2) this.holder).invoke(((BindingResult) this.owner).key, launchResult);
                return unit;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                // Looks up the list element at the given index and applies the rule to it; an
                // out-of-range index throws. The default kind does the same.
                return ((TimeoutRule) this.holder).apply(((List) this.owner).get(intValue));
            }
            default: {
                int intValue = ((Number) obj).intValue();
                return ((TimeoutRule) this.holder).apply(((List) this.owner).get(intValue));
            }
        }
    }
}
