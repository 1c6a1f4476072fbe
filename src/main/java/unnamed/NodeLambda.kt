package unnamed

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * The pointer handler of a text's context-menu host (kind 3): a press of the secondary button
 * opens the menu where it was pressed (ActionDispatcher2 kind 15 on the host).
 */
class NodeLambda(private val kind: Int, private val host: ContentHost) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                    val change = event.changes.first()
                    change.consume()
                    val position = change.position
                    val packed = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
                    ActionDispatcher2(1, host, ContentHost::class.java, "open", "open(J)V", 0, 0, 15).invoke(Offset(packed))
                }
            }
        }
    }
}
