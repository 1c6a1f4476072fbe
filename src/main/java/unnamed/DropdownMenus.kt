@file:JvmName("DropdownMenus")

package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.unit.Density as UiDensity

/*
 * The dropdown menu's parts on Compose's own (Kotlin: value classes, Compose's interfaces and
 * composables): DropdownMenuHelper's copy of material's menu runs through them.
 */

/** The menu's defaults: a the elevation in dp, b the padding round an item's content (material's MenuDefaults). */
object p41 {
    @JvmField val a: Float = MenuDefaults.TonalElevation.value
    @JvmField val b = vf1(MenuDefaults.DropdownMenuItemContentPadding)
}

/** Padding round a menu item's content: the real PaddingValues. */
class vf1(padding: PaddingValues) : PaddingValues by padding

/** The density local under its short name: h gives the screen's density (LocalDensity's) as an x50. */
object cy {
    @JvmField val h = compositionLocalWithComputedDefaultOf<x50> { ScreenDensity(LocalDensity.currentValue) }

    private data class ScreenDensity(val real: UiDensity) : x50 {
        override fun getDensity() = real.density
        override fun getFontScale() = real.fontScale
    }
}

/**
 * Whether the menu shows, as a transition (the real MutableTransitionState a): b reads whether it
 * is shown, which stays true until the closing animation ends; c sets whether it should be.
 */
class o81(initial: Boolean) {
    @JvmField val a = MutableTransitionState(initial)
    @JvmField val b: State<Boolean> = derivedStateOf { a.currentState }
    @JvmField val c: MutableState<Boolean> = object : MutableState<Boolean> {
        override var value: Boolean
            get() = a.targetState
            set(shown) { a.targetState = shown }
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
}

/** A theme shape that the files' surfaces take as a SessionFactory: the real Shape, whose outline's bounds create gives. */
class MenuShape(private val shape: Shape) : Shape by shape, SessionFactory {
    override fun create(size: Long, layoutDirection: LayoutDirection, density: DensityScale): AppHelpers {
        val area = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val bounds = shape.createOutline(area, layoutDirection.toCompose(), UiDensity(density.density, density.fontScale)).bounds
        return object : AppHelpers() {
            override fun getBounds() = Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
    }
}

/** A popup placed by one of the files' position providers (the real PopupPositionProvider over it). */
data class PopupPlacement(val provider: PositionProvider) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: IntSize): IntOffset {
        val direction = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl
        val position = provider.transform(IntBounds(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom),
            pack(windowSize), direction, pack(popupContentSize))
        return IntOffset((position shr 32).toInt(), position.toInt())
    }

    private fun pack(size: IntSize) = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/**
 * The open menu: a surface of shape, colour and elevation (dp), scaled and faded in from the
 * transform origin in origin while visibility's transition runs, over a column of content that
 * scrolls with scroll (material's menu content).
 */
@Composable
fun MenuContent(modifier: ChainableStep?, visibility: o81, origin: l81, scroll: av1, shape: SessionFactory?, color: Long, elevation: Float, content: ContentKey) {
    val transition = rememberTransition(visibility.a, "DropDownMenu")
    val scale by transition.animateFloat({ tween(if (targetState) 120 else 75) }) { if (it) 1f else 0.8f }
    val alpha by transition.animateFloat({ tween(if (targetState) 30 else 75) }) { if (it) 1f else 0f }
    Surface(Modifier.graphicsLayer {
        val pivot = (origin.value as jf2).a
        scaleX = scale
        scaleY = scale
        this.alpha = alpha
        transformOrigin = TransformOrigin(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt()))
    }, shapeOf(shape), Color(color.toULong()), tonalElevation = elevation.dp, shadowElevation = elevation.dp) {
        Column(UiModifier.of(modifier).padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scroll.state)) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** One menu item: text, tapped for onClick, in the item colours and padding (material's DropdownMenuItem). */
@Composable
fun MenuItem(text: ContentKey, onClick: Supplier2, modifier: ChainableStep?, enabled: Boolean, colors: q41, padding: vf1) {
    val itemColors = MenuItemColors(Color(colors.textColor.toULong()), Color(colors.leadingIconColor.toULong()), Color(colors.trailingIconColor.toULong()),
        Color(colors.disabledTextColor.toULong()), Color(colors.disabledLeadingIconColor.toULong()), Color(colors.disabledTrailingIconColor.toULong()))
    DropdownMenuItem({ text.invoke(currentComposer, 0) }, { onClick.invoke() }, UiModifier.of(modifier), enabled = enabled, colors = itemColors, contentPadding = padding)
}
