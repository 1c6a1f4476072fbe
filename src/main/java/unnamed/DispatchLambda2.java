/*
 * Packs fifteen numbered branches and a default into one zero-argument callback. The id picks the
 * branch, and payload is cast to the type that branch needs, so an id paired with the wrong
 * payload type fails with ClassCastException. The branches cancel a scope, test transition and
 * popup readiness, compute bounds, fetch an input method manager or build an input connection,
 * flag layout nodes for dispatch or remeasure, enter a values store once, run positioned dispatch
 * inside a trace section, and fire an invalidation. Each branch returns Unit unless it produces a
 * value.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;

public final class DispatchLambda2 extends ArityLambda implements Supplier2 {
    public final Object payload;
    public final int id;

    public DispatchLambda2(int id, Object payload) {
        super(0);
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        boolean exited = false;
        int id = this.id;
        Object payload = this.payload;

        NodeCoordinates attached = null;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                AppScope.cancel(((ScopeHolder) payload).scope, null);
                return unit;
            case 1:
                return unit;
            case 2:
                TransitionTracker transition = (TransitionTracker) payload;
                Object current = transition.currentState();
                EnterExitPhase postExit = EnterExitPhase.PostExit;
                // True only when the current state and the target state are both PostExit; if
                // either differs the result is false.
                if (current == postExit && transition.targetState.getValue() == postExit) {
                    exited = true;
                }
                return Boolean.valueOf(exited);
            case 3:
                ViewOwner owner = (ViewOwner) payload;
                boolean sameSize = PackedSize.isEqual(0L, 0L);
                View view = owner.view;
                if (sameSize) {
                    return CoroutineHelpers.boundsOf(view);
                }

                long offset = CoroutineHelpers.metricsOf(view.getContext()).toPixels(Delay.pack(0L));
                return new PackedBounds(0L, offset);
            case 4:
                ((FocusNode) payload).refresh();
                return unit;
            case 5:
                Object systemService = ((View) ((FontCache) payload).host).getContext().getSystemService("input_method");
                // getClass() throws NullPointerException if no input method service comes back,
                // before the cast is tried.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 6:
                NodeMeasureState measureState = ((LayoutNode) payload).measureState;
                // The primary state is always flagged, and the lookahead state only when one
                // exists.
                measureState.primary.needsDispatch = true;
                LookaheadState lookahead = measureState.lookahead;
                if (lookahead != null) {
                    lookahead.needsDispatch = true;
                }
                return unit;
            case 7:
                LayoutEntry entry = (LayoutEntry) payload;
                boolean booleanValue = ((Boolean) entry.active.getValue()).booleanValue();
                // The controller is cancelled only when active reads false; a missing controller
                // is skipped.
                if (!booleanValue) {
                    EntryController controller = entry.controller;
                    if (controller != null) {
                        controller.cancel();
                    }
                }
                return unit;
            case 8:
                StateHolder stateHolder = (StateHolder) payload;
                ValuesStore valuesStore = (ValuesStore) stateHolder.owner.store;
                // A disposed store is left alone; otherwise a second entry reports an error, and
                // entered is set only after enter() returns.
                if (!valuesStore.disposed) {
                    if (valuesStore.entered) {
                        StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.enter();
                    valuesStore.entered = true;
                }
                return unit;
            case 9:
                return (SessionScope) ((VpnSessionController) payload).store;
            case 10:
                return ((NestedScrollNode) payload).findNestedCoroutineScope();
            case 11:
                PopupHost popup = (PopupHost) payload;
                NodeCoordinates coordinates = PopupHost.parentCoordinates(popup);
                // Ready only when parent coordinates exist and are attached and the popup content
                // size is known.
                if (coordinates != null && coordinates.isAttached()) {
                    attached = coordinates;
                }
                return Boolean.valueOf(attached != null && popup.getPopupContentSize_bOM6tXw() != null);
            case 12:
                PositionDispatcher dispatcher = (PositionDispatcher) payload;
                // pending is cleared before dispatching, and the finally block closes the trace
                // section even when dispatch throws.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                    return unit;
                } finally {
                    Trace.endSection();
                }
            case 13:
                NodeEntryState entryState = ((NodeEntryProvider) payload).state();
                LayoutNode layoutNode = entryState.root;
                int childCount = layoutNode.children().size;
                // Work happens only when the child count differs from lastChildCount; this branch
                // does not update that count.
                if (entryState.lastChildCount != childCount) {
                    EntryTable entries = entryState.entries;
                    Object[] values = entries.values;
                    long[] metadata = entries.metadata;
                    // lastGroup is metadata.length - 2, so a metadata array of one word gives -1
                    // and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot.
                        for (int group = 0; group <= lastGroup; group++) {
                            long word = metadata[group];
                            // Groups that fail this mask test are skipped without visiting their
                            // slots.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                int groupSize = 8;
                                // slots is 8 for each group before the last and 7 for the last,
                                // because ~(group - lastGroup) is negative only when group equals
                                // lastGroup; a slot's value index is group * 8 + slot.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((255 & word) < 128) {
                                        ((LayoutEntry) values[(group << 3) + slot]).dirty = true;
                                    }
                                    word >>= groupSize;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan once that group is done.
                                if (slots != groupSize) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                    // Nodes under a lookahead root get a lookahead remeasure and others a regular
                    // one; either is requested only if one is not already pending.
                    if (layoutNode.lookaheadRoot != null) {
                        if (!layoutNode.measureState.lookaheadPending) {
                            LayoutNode.requestLookaheadRemeasure(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.isMeasurePending()) {
                        LayoutNode.requestRemeasure(layoutNode, false, 7);
                    }
                }
                return unit;
            case 14:
                View inputView = ((InputTarget) payload).view;
                return new BaseInputConnection(inputView, false);
            default:
                Invalidator invalidator = (Invalidator) payload;
                // Writing Unit into trigger is the whole effect of the default branch, which
                // serves every id above 14.
                invalidator.trigger.setValue(unit);
                return unit;
        }
    }
}
