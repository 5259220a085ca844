@file:JvmName("SettingsSectionRows")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The Settings rows under the names the first commit's section bodies call them by
// (MusicSourceUtils.textField, settingsRow, sourceCard), run on the body's composer.

/** A labelled text field (LabeledTextRow); Up and Down go to the given actions when set. */
fun textField(label: String, value: String, onValueChange: Consumer2, modifier: Modifier, onUp: ContentSlot?, onDown: ContentSlot?, composer: Composer) =
    runOn(composer) {
        LabeledTextRow(label, value, { onValueChange.invoke(it) }, modifier, onFocusUp = onUp?.let { { it.invoke() } }, onFocusDown = onDown?.let { { it.invoke() } })
    }

/** A settings row (title, subtitle, value) that runs its action on OK. */
fun settingsRow(title: String, subtitle: String, value: String?, onClick: ContentSlot, composer: Composer) =
    runOn(composer) { drawSettingItem(title, subtitle, value) { onClick.invoke() } }

/** A URL / API source's page (ApiInterfacePanel): Enable/Disable and Delete. */
fun sourceCard(source: UrlSource, onEdit: ContentSlot, onDelete: ContentSlot, composer: Composer) =
    runOn(composer) { ApiInterfacePanel(source, { onEdit.invoke() }, { onDelete.invoke() }) }
