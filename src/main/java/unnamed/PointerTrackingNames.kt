package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.withTimeoutOrNull

// The node tree's names and the press handlers as the pointer tracking and stylus handwriting
// coroutines (PointerTrackingCoroutine.kt) give them.
typealias TreeNode = ModifierNode
typealias DelegatingTreeNode = DelegatingNode

val TreeNode.kinds: Int get() = kindSet
val TreeNode.aggregateChildKinds: Int get() = aggregateChildKindSet
val DelegatingTreeNode.firstDelegate: ModifierNode? get() = delegate

/** The last node of stack, removed; null when there is none. */
fun popOrNull(stack: NodeStack?): ModifierNode? = NodeTree.pop(stack)

/** Pushes the chain heads of node's layout children, the first child last so it is popped first. */
fun addChildren(stack: NodeStack, node: TreeNode) {
    val children = Lists.requireLayoutNode(node).childNodes
    for (i in children.size - 1 downTo 0) stack.add((children.content[i] as UiNode).nodes.head)
}

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

/**
 * Where a node's (targetNode's) pointer events arrive one by one, with the view's settings
 * (Compose's AwaitPointerEventScope, whose suspending calls may only run in its own block).
 */
interface AwaitPointerEventScope {
    val targetNode: PointerTarget
    val settings: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The longest time from one press to the next that still counts them in a row (the double-tap timeout). */
val ViewConfiguration.multiPressTimeoutMillis: Long get() = doubleTapTimeoutMillis

/** How far a pointer moves before it counts as a drag: the touch slop, an eighth of it for a mouse. */
object DistanceCalc {
    fun pointerSlop(settings: ViewConfiguration, type: PointerType): Float =
        if (type == PointerType.Mouse) settings.touchSlop * 0.125f else settings.touchSlop
}

/** Whether every pointer of event is a mouse. */
fun isPrecisePointer(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }

/** The next event in which every pointer has gone down. */
suspend fun AwaitPointerEventScope.awaitDownEvent(): PointerEvent {
    var event: PointerEvent
    do event = awaitPointerEvent(PointerEventPass.Main) while (!event.changes.all { it.changedToDownIgnoreConsumed() })
    return event
}

/** The first pointer of the next event in which every pointer has gone down (requireUnconsumed: unconsumed). */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange {
    var event: PointerEvent
    do event = awaitPointerEvent(pass) while (!event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.changes[0]
}

/** Hands onDrag each move of pointer id until it is lifted or gone. */
private suspend fun AwaitPointerEventScope.drag(id: PointerId, onDrag: (PointerInputChange) -> Unit) {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == id } ?: return
        if (!change.pressed) return
        if (change.position != change.previousPosition) onDrag(change)
    }
}

/** down's pointer once held for the long-press timeout; null when it is lifted, consumed or moved past the slop first. */
private suspend fun AwaitPointerEventScope.awaitLongPress(down: PointerInputChange): PointerInputChange? {
    var last = down
    val cancelled = withTimeoutOrNull(settings.longPressTimeoutMillis) {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed || change.isConsumed || (change.position - down.position).getDistance() > settings.touchSlop) break
            last = change
        }
        true
    }
    return if (cancelled == null) last else null
}

/** What a mouse press on a text selects: a start (false: not taken) with the presses in a row, each drag position, the end. */
interface MouseGestureObserver {
    fun onStart(position: Offset, presses: Int): Boolean
    fun onDrag(position: Offset): Boolean
    fun onDragDone()
}

/** What a touch selection of a text follows: its start, each drag delta, its end. */
interface TouchGestureObserver {
    fun onStart(position: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
}

/** A mouse press: the observer starts at it and follows the drag until release. */
suspend fun AwaitPointerEventScope.handleMousePress(observer: MouseGestureObserver, state: InsetsControllerState, down: PointerEvent) {
    val change = down.changes[0]
    if (!observer.onStart(change.position, state.primaryPressSequence)) return
    change.consume()
    drag(change.id) { if (observer.onDrag(it.position)) it.consume() }
    observer.onDragDone()
}

/** A first touch: once it is held as a long press, the drag that follows selects. */
suspend fun AwaitPointerEventScope.handleFirstTouchPress(observer: TouchGestureObserver, down: PointerEvent) {
    touchDrag(observer, awaitLongPress(down.changes[0]) ?: return)
}

/** A touch after others in a row (presses of them): the drag selects at once. */
suspend fun AwaitPointerEventScope.handleRepeatedTouchPress(observer: TouchGestureObserver, down: PointerEvent, @Suppress("UNUSED_PARAMETER") presses: Int) {
    touchDrag(observer, down.changes[0])
}

private suspend fun AwaitPointerEventScope.touchDrag(observer: TouchGestureObserver, start: PointerInputChange) {
    observer.onStart(start.position)
    start.consume()
    drag(start.id) {
        observer.onDrag(it.positionChange())
        it.consume()
    }
    observer.onStop()
}

/** awaitLongPress under the name by which StatefulContinuation (its state machine's continuation) resumes it. */
object PointerEventSource {
    @JvmStatic
    suspend fun process(scope: AwaitPointerEventScope, down: PointerInputChange): PointerInputChange? = scope.awaitLongPress(down)
}
