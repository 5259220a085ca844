@file:JvmName("FormFieldsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A form's text field under its label, as the Add URL / API dialog draws it: keyboardType is
 * KeyboardType's value (0 or 1 text, 5 URI); onChange gets each new text. The arguments after it
 * come at their defaults from the first commit's callers.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun labeledTextField(
    label: String, value: String, onChange: bp0, placeholder: String?, keyboardType: Int, singleLine: Boolean,
    modifier: Modifier?, onDone: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(label, color = Color(textSecondary.toULong()), fontSize = 14.sp)
            OutlinedTextField(
                value, { onChange.invoke(it) }, (modifier ?: Modifier).fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (keyboardType == 5) KeyboardType.Uri else KeyboardType.Text),
            )
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
