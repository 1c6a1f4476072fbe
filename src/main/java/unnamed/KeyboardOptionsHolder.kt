package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * The keyboard a text field asks for: a bridge over Compose's KeyboardOptions. The four-value
 * form takes Compose's codes: capitalization 0 none, 1 characters, 2 words, 3 sentences; keyboard
 * type 1 text .. 9 decimal (6 email, 7 password, 8 number password), 0 unspecified; IME action
 * 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done, -1 unspecified.
 */
class KeyboardOptionsHolder(@JvmField val options: KeyboardOptions) {
    constructor(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int) : this(
        KeyboardOptions(
            capitalization = when (capitalization) {
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            },
            autoCorrectEnabled = autoCorrect,
            keyboardType = when (keyboardType) {
                1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
                5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password
                8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
            },
            imeAction = when (imeAction) {
                0 -> ImeAction.None; 1 -> ImeAction.Default; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
                5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified
            },
        )
    )

    override fun equals(other: Any?): Boolean = other is KeyboardOptionsHolder && other.options == options

    override fun hashCode(): Int = options.hashCode()

    companion object {
        @JvmField val defaults = KeyboardOptionsHolder(KeyboardOptions.Default)
    }
}
