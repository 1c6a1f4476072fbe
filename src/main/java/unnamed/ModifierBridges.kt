@file:JvmName("ModifierBridges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier as UiMod

/*
 * Compose's size, padding and background modifiers appended to a step, for the Java holders that
 * the screens call (SizeModifiers, PaddingModifiers, ...). Kotlin, because these take dp and
 * colours, value classes that Java cannot pass. Sizes are in dp.
 */

private fun step(step: ChainableStep?): UiMod = UiModifier.of(step)

/** Compose's composer behind the composer object a screen passes. */
fun uiComposer(composer: Any): Composer = ComposerAdapter.real(composer)

fun size(step: ChainableStep?, size: Float) = UiModifier(step(step).size(size.dp))

fun height(step: ChainableStep?, height: Float) = UiModifier(step(step).height(height.dp))

/** At least min high (and at most max); Kotlin's default mask bits 1 and 2 leave min and max open. */
fun heightIn(step: ChainableStep?, min: Float, max: Float, defaults: Int) =
    UiModifier(step(step).heightIn(open(min, defaults and 1), open(max, defaults and 2)))

fun wrapContentHeight(step: ChainableStep?) = UiModifier(step(step).wrapContentHeight())

fun padding(step: ChainableStep?, all: Float) = UiModifier(step(step).padding(all.dp))

/** Padding on the sides and on top and bottom; default mask bits 1 and 2 leave them at 0. */
fun padding(step: ChainableStep?, horizontal: Float, vertical: Float, defaults: Int) =
    UiModifier(step(step).padding(zero(horizontal, defaults and 1), zero(vertical, defaults and 2)))

/** Padding on each side; default mask bits 1, 2, 4 and 8 leave start, top, end and bottom at 0. */
fun padding(step: ChainableStep?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
    UiModifier(
        step(step).padding(
            zero(start, defaults and 1), zero(top, defaults and 2), zero(end, defaults and 4), zero(bottom, defaults and 8),
        ),
    )

fun padding(step: ChainableStep?, insets: PaddingValues) = UiModifier(step(step).padding(insets))

/** A background of the packed colour in the shape (one that is not a Compose shape: a rectangle). */
fun background(step: ChainableStep?, color: Long, shape: Any?) = UiModifier(step(step).background(Color(color.toULong()), shapeOf(shape)))

/** Content clipped to the shape. */
fun clip(step: ChainableStep?, shape: Any?) = UiModifier(step(step).clip(shapeOf(shape)))

private fun open(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else value.dp

private fun zero(value: Float, defaulted: Int): Dp = if (defaulted != 0) 0.dp else value.dp
