package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.SpanStyle as ComposeSpanStyle

/**
 * The style of a range of text: a bridge over Compose's SpanStyle. Values come in Compose's order
 * (color, size, weight, style, synthesis, family, features, letter spacing, baseline shift,
 * transform, locales, background, decoration, shadow); each is used only where its bit in mask
 * is clear. Of the untyped values none is set by the screens.
 */
class SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
) {
    @JvmField val style = ComposeSpanStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) Renderer.textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0 && fontWeight != null) androidx.compose.ui.text.font.FontWeight(fontWeight.value) else null,
        fontFeatureSettings = if (mask and 0x40 == 0) fontFeatureSettings else null,
        letterSpacing = if (mask and 0x80 == 0) Renderer.textUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (mask and 0x800 == 0) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (mask and 0x1000 == 0) textDecoration else null,
    )
}
