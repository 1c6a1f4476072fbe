/*
 * Two pointer-input handlers, each run once per gesture inside an AwaitPointerEventScope.
 * PointerTrackingCoroutine keeps a press count in the shared InsetsControllerState: a press counts
 * as a repeat when it comes soon enough after, and close enough to, the stored last primary press.
 * It then sends precise presses to the mouse handler and other presses to the first-press or
 * repeated-press touch handler. StylusHandwritingCoroutine ignores every down that is not a stylus
 * or eraser. It waits for that pointer to move past touch slop before the long-press timeout. It
 * then focuses a target, tells the handwriting node, and consumes the pointer's events until
 * release.
 */
package unnamed

import androidx.compose.ui.input.pointer.*

class PointerTrackingCoroutine(
    private val state: InsetsControllerState,
    private val mouseObserver: MouseGestureObserver,
    private val touchObserver: TouchGestureObserver,
) {
    suspend operator fun invoke(
        scope: AwaitPointerEventScope,
    ) {
        val event = scope.awaitDownEvent()
        val settings = state.settings
        val previous = state.lastPrimaryPress
        // Only the event's first change feeds the press count and becomes the stored last press.
        val change = event.changes[0]
        // Repeat rule, e.g. timeout 300 with the previous press at 1000 ms and this one at 1200
        // ms: 200 < 300, and if the two positions are closer than the slop, the count goes 1 to 2.
        // A late or distant press restarts the count at 1.
        if (previous != null &&
            change.uptimeMillis - previous.uptimeMillis < settings.multiPressTimeoutMillis
        ) {
            // The slop comes from the previous press's pointer type, not the current one's.
            val slop = DistanceCalc.pointerSlop(settings, previous.type)
            if ((previous.position - change.position).getDistance() < slop) {
                state.primaryPressSequence += 1
            } else {
                state.primaryPressSequence = 1
            }
        } else {
            state.primaryPressSequence = 1
        }
        // Stored on every path, so the next down is compared with this press even when no handler
        // below runs.
        state.lastPrimaryPress = change

        val precise = isPrecisePointer(event)
        // 0x21 is the button mask that routes a precise press to the mouse handler
        if (precise && event.buttons.isPrimaryPressed && event.changes.all { !it.isConsumed }) {
            // Returning here means a precise primary press never reaches the touch handlers; a
            // precise press without the primary button, or with a consumed change, reaches no
            // handler at all.
            scope.handleMousePress(mouseObserver, state, event)
            return
        }
        if (!precise) {
            val presses = state.primaryPressSequence
            // The count was just updated above, so 1 means a fresh press and anything higher is
            // passed on as the repeat number.
            if (presses == 1) {
                scope.handleFirstTouchPress(touchObserver, event)
            } else {
                scope.handleRepeatedTouchPress(touchObserver, event, presses)
            }
        }
    }
}

class StylusHandwritingCoroutine(
    private val handwritingNode: HandwritingNode,
) {
    suspend operator fun invoke(
        scope: AwaitPointerEventScope,
    ) {
        val firstDown = scope.awaitFirstDown(true, PointerEventPass.Initial)
        // Only pointer types 3 and 4 are handled here
        if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) return

        val position = firstDown.position
        // Width is unpacked from the upper 32 bits and height from the lower 32. E.g. size 200x50
        // puts a press at (10, 60) out of bounds, because 60 is not below 50.
        val size = scope.targetNode.packedSize
        val inBounds = position.x >= 0f && position.x < (size shr 32).toInt() &&
            position.y >= 0f && position.y < (size and 0xffffffffL).toInt()
        // The Initial pass sees events before the Main pass. Only an unfocused node pressed
        // outside its bounds falls back to Main.
        val pass = if (!handwritingNode.focused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

        var slopChange: PointerInputChange? = null
        while (true) {
            val event = scope.awaitPointerEvent(pass)
            val change = event.changes.firstOrNull {
                !it.isConsumed && it.id == firstDown.id && it.pressed
            }
            // Gives up without consuming anything if this pointer's change is gone, consumed or
            // lifted, if the long-press timeout has passed, or if the event is a release.
            if (change == null ||
                change.uptimeMillis - firstDown.uptimeMillis >= scope.settings.longPressTimeoutMillis ||
                event.type == PointerEventType.Release
            ) {
                break
            }
            // E.g. with touchSlop 8, a move from (0,0) to (6,6) covers about 8.49 and counts as
            // exceeding slop.
            if ((change.position - firstDown.position).getDistance() > scope.settings.touchSlop) {
                slopChange = change
                break
            }
        }
        // Without a slop crossing the gesture is left untouched for other handlers.
        if (slopChange == null) return

        // Focus is requested before the node is told about the slop, and only then is the crossing
        // change consumed.
        if (!handwritingNode.focused) {
            requestFocusOnTarget()
        }
        handwritingNode.onSlopExceeded()
        slopChange.consume()

        // Consume the rest of this pointer's events until it is released
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            // Ends once this pointer has no unconsumed pressed change, i.e. after release or after
            // another handler consumed it.
            val change = event.changes.firstOrNull {
                !it.isConsumed && it.id == firstDown.id && it.pressed
            } ?: break
            change.consume()
        }
    }

    // Focuses the first focus target (kind bit 0x400) among this node and its delegates,
    // otherwise the first one found among its children.
    private fun requestFocusOnTarget() {
        // Walks the node's delegates: a FocusTarget gets focus at once. Under a delegating node
        // carrying kind bit 0x400, a single matching delegate is followed directly. With several
        // matches, the first and the rest are put on pending and tried one by one. When nothing is
        // left, the search moves on to the children.
        var current: TreeNode? = handwritingNode.node
        var pending: NodeStack? = null
        while (current != null) {
            if (current is FocusTarget) {
                FocusTarget.requestFocus(current)
                return
            }
            if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                var delegate = current.firstDelegate
                var matches = 0
                while (delegate != null) {
                    if ((delegate.kinds and 0x400) != 0) {
                        matches++
                        if (matches == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeStack(arrayOfNulls(16))
                            }
                            if (current != null) {
                                pending.add(current)
                                current = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (matches == 1) continue
            }
            current = popOrNull(pending)
        }
        requestFocusOnChildTarget()
    }

    private fun requestFocusOnChildTarget() {
        // The child search throws unless the node is attached.
        if (!handwritingNode.node.isAttached) {
            throwIllegalState("visitChildren called on an unattached node")
        }
        val branches = NodeStack(arrayOfNulls(16))
        val self = handwritingNode.node
        val firstChild = self.child
        // The search starts from the node's own child chain, or from the children added by
        // addChildren when there is none.
        if (firstChild == null) {
            addChildren(branches, self)
        } else {
            branches.add(firstChild)
        }
        while (branches.size != 0) {
            val removed = branches.removeAt(branches.size - 1)
            // A branch whose aggregate kinds lack bit 0x400 cannot hold a match, so only its
            // children are queued.
            if ((removed.aggregateChildKinds and 0x400) == 0) {
                addChildren(branches, removed)
                continue
            }
            var candidate: TreeNode? = removed
            while (candidate != null) {
                if ((candidate.kinds and 0x400) != 0) {
                    var target: TreeNode? = candidate
                    var pending: NodeStack? = null
                    while (target != null) {
                        if (target is FocusTarget) {
                            FocusTarget.requestFocus(target)
                            return
                        }
                        if ((target.kinds and 0x400) != 0 && target is DelegatingTreeNode) {
                            var delegate = target.firstDelegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        target = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeStack(arrayOfNulls(16))
                                        }
                                        if (target != null) {
                                            pending.add(target)
                                            target = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) continue
                        }
                        target = popOrNull(pending)
                    }
                    // Only the first matching node along a candidate's child chain is searched;
                    // the walk then goes back to the next queued branch.
                    break
                }
                candidate = candidate.child
            }
        }
    }
}
