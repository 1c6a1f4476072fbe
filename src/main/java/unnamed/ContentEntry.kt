package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * One item of a text's context menu (ComposableList.addChild): its label, the optional leading
 * icon and the click, shown as a material3 menu row.
 */
class ContentEntry(
    private val label: SuspendFunction2,
    private val menu: ComposableList,
    private val icon: ContentKey?,
    private val onClick: Supplier2,
) : TriFunction {
    override fun apply(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        val content: @Composable () -> Unit = {
            DropdownMenuItem(
                text = { label.invoke(currentComposer, 0) },
                onClick = { onClick.invoke() },
                leadingIcon = icon?.let { leading -> { leading.invoke(currentComposer, 0) } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(ComposerAdapter.real(obj2), 1)
        return Unit
    }
}
