package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/** The UI language of the composition (Messages.LANGUAGE, which the app's root provides from the saved one). */
val LocalAppLanguage: ProvidableCompositionLocal<Language> = Messages.LANGUAGE

/** The English or Chinese text, by the composition's language. */
@Composable
fun localized(english: String, chinese: String): String =
    StringResources.pick(LocalAppLanguage.current, english, chinese)

// The Settings screen's palette.
val TextPrimary = Color(0xFFF4F6FB)
val TextSecondary = Color(0xFFA3AEC2)
val CardBackground = Color(0xFF161D2B)
val FieldBackground = Color(0xFF1E2739)
val FieldShape = RoundedCornerShape(12.dp)
val AccentColor = Color(0xFF4C8DFF)
val SecureColor = Color(0xFF79D89A)
val WarningColor = Color(0xFFFFC066)
val DestructiveColor = Color(0xFFE8616B)

/**
 * A Settings button for the TV remote: it lights up while focused, shows selected (an "on" state)
 * with the accent outline colour, and greys out when disabled.
 */
@Composable
fun ActionButton(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    destructive: Boolean = false,
    onClick: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val background = when {
        focused && destructive -> DestructiveColor
        focused -> AccentColor
        selected -> Color(0xFF243A63)
        else -> FieldBackground
    }
    Box(
        modifier
            .clip(FieldShape)
            .background(background)
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) TextPrimary else TextSecondary.copy(alpha = 0.5f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A connection test's line: "Testing…" while it runs, then its message, green when it passed. */
@Composable
fun ConnectionTestStatus(testing: Boolean, result: ConnectionTestResult?) {
    when {
        testing -> Text(localized("Testing connection…", "正在测试连接…"), color = TextSecondary, fontSize = 16.sp)
        result != null -> Text(
            result.message,
            color = if (result.code == ErrorCode.SUCCESS) SecureColor else DestructiveColor,
            fontSize = 16.sp,
        )
    }
}

/**
 * Asks before a server and its stored credential are deleted: the first commit's card
 * (ContentLambda3's default case: "Delete server?", Cancel, Delete), with Cancel focused first, so a
 * stray OK press does not delete.
 */
@Composable
fun RemoveServerDialog(name: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val cancelFocus = remember { FocusRequester() }
    Dialog(onDismissRequest = onDismiss) {
        ContentLambda3(name, cancelFocus, onDismiss, onConfirm, 10).invoke(currentComposer, 0)
        LaunchedEffect(Unit) { cancelFocus.requestFocus() }
    }
}
