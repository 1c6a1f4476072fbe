@file:JvmName("TextKt")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/*
 * The screens' text: Material 3's Text with the values the screens pass, in their order (text,
 * modifier, color, font size, weight, letter spacing, alignment, line height, overflow, soft
 * wrap, max lines, min lines, style). A value counts only where its bit in defaults is clear
 * (bits 0, 1, 2, 3, 6, 8, 10, 11, 12, 13, 14, 15, 17); colors and text units come packed in longs.
 * A modifier that is not a Compose modifier, and a composer's change flags, are not used.
 */

fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
         textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
         style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) =
    show(AnnotatedString(text), modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, ComposerAdapter.real(composer), defaults)

fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
         textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
         style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) =
    Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)

fun b(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
      textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
      style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) =
    Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)

/**
 * A styled text. Its call passes every value, zeros for the ones left at their defaults, so a
 * zero color, size, spacing, line height, overflow or line count means the default, as does
 * soft wrap off.
 */
fun annotatedText(text: StyledText, modifier: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?,
                  letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                  inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int) {
    val defaults = (if (color == 0L) 4 else 0) or (if (fontSize == 0L) 8 else 0) or (if (fontWeight == null) 0x40 else 0) or
        (if (letterSpacing == 0L) 0x100 else 0) or 0x400 or (if (lineHeight == 0L) 0x800 else 0) or
        (if (overflow == 0) 0x1000 else 0) or (if (!softWrap) 0x2000 else 0) or (if (maxLines == 0) 0x4000 else 0) or
        (if (minLines == 0) 0x8000 else 0) or (if (style == null) 0x20000 else 0)
    show((text as Event).annotatedString, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow,
        softWrap, maxLines, minLines, style, ComposerAdapter.real(composer), defaults)
}

private fun show(text: AnnotatedString, modifier: Any?, color: Long, fontSize: Long, fontWeight: FontWeight?,
                 letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                 maxLines: Int, minLines: Int, style: Any?, composer: Composer, defaults: Int) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = text,
            modifier = (if (given(1)) modifier as? Modifier else null) ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) Renderer.textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = if (given(6) && fontWeight != null) ComposeFontWeight(fontWeight.value) else null,
            letterSpacing = if (given(8)) Renderer.textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
            textAlign = if (given(10) && textAlign != null) TextAlign.values().getOrNull(textAlign.value - 1) else null,
            lineHeight = if (given(11)) Renderer.textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = if (!given(12)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14) && maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (given(15) && minLines > 0) minLines else 1,
            style = when {
                !given(17) -> LocalTextStyle.current
                style is Renderer -> style.style
                style is ComposeTextStyle -> style
                else -> LocalTextStyle.current
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
