package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as UiMod

/*
 * The Modifier under the names the Java files hold it by. A modifier there is a ChainableStep;
 * the ones made here are also Compose's own Modifier, so real layouts and composables take them
 * as they are. Kotlin, so that they can hand Compose's Modifier on by delegation.
 */

/** A modifier under its short name: a ChainableStep that is also Compose's Modifier. */
interface n51 : ChainableStep, UiMod

/** A modifier under its plain name. */
interface Modifier : n51

/** The empty modifier (Modifier.Companion) under the name the screens start chains from. */
interface ModifierCompanion : n51 {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = EmptyModifier.INSTANCE
    }
}

/**
 * Compose's modifier, wrapped so that it is also a ChainableStep: folding and any go to the real
 * chain, then appends to it.
 */
open class UiModifier(@JvmField val modifier: UiMod) : Modifier, UiMod by modifier {
    override fun apply(suspendFunction2: SuspendFunction2, initial: Any?): Any? =
        modifier.foldIn(initial) { acc, element -> suspendFunction2.invoke(acc, element) }

    override fun accepts(suspendFunction1: SuspendFunction1): Boolean =
        modifier.any { suspendFunction1.invoke(it) == true }

    override fun then(other: UiMod): UiModifier = UiModifier(modifier.then(of(other)))

    override fun equals(other: Any?): Boolean = other is UiModifier && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()

    companion object {
        /**
         * The Compose modifier a step stands for. A step that is not one (a first-commit element
         * that only the app's own node code runs) adds nothing.
         */
        @JvmStatic
        fun of(step: Any?): UiMod = when (step) {
            is UiModifier -> step.modifier
            is UiMod -> step
            else -> UiMod
        }
    }
}

/** Two steps chained, the outer one first. */
class ComposedStep(outer: ChainableStep, inner: ChainableStep) : UiModifier(UiModifier.of(outer).then(UiModifier.of(inner)))

/** The empty modifier: chains start from it, and chaining it adds nothing. */
class EmptyModifier private constructor() : UiModifier(UiMod), ModifierCompanion {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
        @JvmField val instance = INSTANCE
    }
}

/** A fill of the parent's width, height or both, under the name the subscription screen holds it by. */
interface FillElement : n51

/** The modifier that fills the parent's width, height or both by a fraction. */
class FillModifier(modifier: UiMod) : UiModifier(modifier), FillElement, RootStep

/** The full-width modifier a screen's rows and header buttons start from. */
interface RootStep : n51

/** A border of width dp painted with fill around the shape. */
class BorderElement(width: Float, fill: Brush, shape: Any?) : UiModifier(UiMod.border(width.dp, fill, shapeOf(shape)))

/** The Compose shape a shape argument stands for; one that is not a Compose shape is a rectangle. */
fun shapeOf(shape: Any?): Shape = shape as? Shape ?: RectangleShape

/** Fills a fraction of the parent's width (width true) or height. */
class FillFraction(fraction: Float, width: Boolean) :
    UiModifier(if (width) UiMod.fillMaxWidth(fraction) else UiMod.fillMaxHeight(fraction))

/**
 * Size bounds in dp; NaN leaves a bound open. The last argument is Kotlin's default mask: bits 1,
 * 2, 4 and 8 leave minWidth, minHeight, maxWidth and maxHeight open.
 */
class SizeBounds(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int) :
    UiModifier(
        UiMod.sizeIn(
            bound(minWidth, defaults and 1), bound(minHeight, defaults and 2),
            bound(maxWidth, defaults and 4), bound(maxHeight, defaults and 8),
        ),
    )

private fun bound(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else value.dp
