package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * The name a41 of the first commit's bodies: a text field's KeyboardOptions (a final class), held
 * here. The bodies give the capitalization, the IME action by its value (7 is Done) and the mask of
 * the options left at their default (119: all but the IME action). Kotlin, as ImeAction is a value
 * class.
 */
class a41(capitalization: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val real: KeyboardOptions = KeyboardOptions(
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
}
