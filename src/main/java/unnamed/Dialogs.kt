package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The name Dialogs of the first commit's bodies: the kit's labelled text field (LabeledTextRow) and
 * a server's card (ServerCard), whose restart PlaylistDialogContent's last case is. Kotlin, as the
 * field's keyboard type is a value class.
 */
object Dialogs {
    /**
     * A labelled text field; the mask's set bits leave the keyboard type (16), the password flag
     * (32) and the up and down handlers (64, 128) at their defaults.
     */
    @JvmStatic
    fun textField(
        label: String, value: String, onValueChange: AppLogger, modifier: Modifier?, keyboardType: Int, isPassword: Boolean,
        onFocusUp: (() -> Unit)?, onFocusDown: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = runOn(composer) {
        LabeledTextRow(
            label, value, { onValueChange.invoke(it) }, ModifierView.real(modifier) ?: Modifier,
            if (defaults and 16 != 0) KeyboardType.Text else keyboardTypes[keyboardType],
            defaults and 32 == 0 && isPassword,
            if (defaults and 64 != 0) null else onFocusUp,
            if (defaults and 128 != 0) null else onFocusDown,
        )
    }

    /** A server's card: its name, type and security, the test status and its five actions. */
    @JvmStatic
    fun itemDialog(
        server: ItemModel, testState: ItemState, onEdit: Action, onTest: Action, onLibrary: Action, onActivate: Action, onDelete: Action,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = runOn(composer) {
        ServerCard(server as NavidromeServer, testState as ConnectionState, { onEdit.invoke() }, { onTest.invoke() }, { onLibrary.invoke() },
            { onActivate.invoke() }, { onDelete.invoke() }, ModifierView.real(modifier))
    }

    // KeyboardType's values in order (Unspecified 0, Text 1 ... Decimal 9).
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
}
