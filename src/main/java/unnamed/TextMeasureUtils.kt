package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

/**
 * Measures sample text for text layout (Compose's default-text sizing), and resolves typefaces
 * through Compose's font resolver. Kotlin, because the Compose calls take value classes.
 */
object TextMeasureUtils {
    /** The text measured in place of an empty one. */
    @JvmField val SAMPLE_TEXT: String = "H".repeat(10)

    /** The size text takes in style on at most maxLines lines, width packed in the high 32 bits and height in the low. */
    @JvmStatic fun measureSize(style: Renderer, density: Density, fonts: FontResolver, text: String, maxLines: Int): Long {
        val paragraph = Paragraph(
            text = text,
            style = style.style,
            constraints = Constraints(),
            density = androidx.compose.ui.unit.Density(density.density, density.fontScale),
            fontFamilyResolver = fonts.resolver,
            maxLines = maxLines,
        )
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xFFFFFFFFL)
    }

    /**
     * The typeface for a family, weight, style and synthesis. A generic family is taken by its
     * name; the default family, and a family of font entries, by Compose's default family.
     */
    @JvmStatic fun resolveFont(resolver: androidx.compose.ui.text.font.FontFamily.Resolver, family: FontFamilySpec?, weight: WeightSpec, style: Int, synthesis: Int): ResolvedFont {
        val realFamily = when ((family as? GenericFontFamily)?.name) {
            "sans-serif" -> androidx.compose.ui.text.font.FontFamily.SansSerif
            "serif" -> androidx.compose.ui.text.font.FontFamily.Serif
            "monospace" -> androidx.compose.ui.text.font.FontFamily.Monospace
            "cursive" -> androidx.compose.ui.text.font.FontFamily.Cursive
            else -> androidx.compose.ui.text.font.FontFamily.Default
        }
        val state = resolver.resolve(realFamily, androidx.compose.ui.text.font.FontWeight((weight as FontWeight).value), FontStyle(style), when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        })
        return object : ResolvedFont {
            override val value: Any get() = state.value
        }
    }
}
