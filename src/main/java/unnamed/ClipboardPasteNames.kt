package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.SpanStyle as ComposeSpanStyle

// The text style values, the clip entry and the styled texts under the names the paste
// (ClipboardPasteContinuation) gives them.
typealias FontWeightValue = androidx.compose.ui.text.font.FontWeight
typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesisValue = androidx.compose.ui.text.font.FontSynthesis
typealias BaselineShiftValue = androidx.compose.ui.text.style.BaselineShift
typealias GeometricTransform = DecorationSpec
typealias ClipDataEntry = androidx.compose.ui.platform.ClipEntry

/** A plain text. */
fun StyledText(text: String): StyledText = Event(AnnotatedString(text))

/**
 * text with a style over each range (null: none): a Compose SpanStyle as it is, or the colour,
 * transform and shadow of a SpanStyleSpec.
 */
fun StyledText(ranges: List<StyledRange>?, text: String): StyledText = Event(AnnotatedString(text, ranges.orEmpty().map { range ->
    val item = range.item
    val style = if (item !is SpanStyleSpec) item as ComposeSpanStyle else ComposeSpanStyle(
        color = item.colorSource?.let { Color(it.color.toULong()) } ?: Color.Unspecified,
        textGeometricTransform = item.decoration?.let { TextGeometricTransform(it.scaleX, it.skewX) },
        shadow = item.shadow?.let {
            Shadow(Color(it.color.toULong()), Offset(Float.fromBits((it.offset shr 32).toInt()), Float.fromBits(it.offset.toInt())), it.blurRadius)
        },
    )
    AnnotatedString.Range(style, range.start, range.end)
}))
