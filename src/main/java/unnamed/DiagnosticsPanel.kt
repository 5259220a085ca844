package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File
import java.util.Locale

/*
 * The Diagnostics panel that Settings opens, and the QR code of an export. The first commit has
 * the panel's body (DebugScreenContent case 1) and the log server (LogExportServer, closed by
 * SwitchLambda case 20) but not their callers, which are written here from those bodies.
 */

/** The log tag tabs, in the order the log viewer names them (localizeTabName). */
val LOG_TAGS = listOf("All", "Player", "Lyrics", "Playlist", "Cache", "Artwork", "Error", "Focus", "Navigation", "Lifecycle", "Source", "Network")

/** Whether an entry belongs under a tag tab: All takes every entry, Error the ERROR level, the others their category. */
fun underTag(entry: DiagnosticEntry, tag: String): Boolean = when (tag) {
    "All" -> true
    "Error" -> entry.level.uppercase(Locale.ROOT) == "ERROR"
    else -> entry.category.equals(tag, ignoreCase = true)
}

/**
 * The Diagnostics panel in a dialog: the log's entries under the chosen tag tab, newest first,
 * with Verbose, Export / QR, Save to Downloads, Clear Cache and Clear Logs. Verbose takes the focus.
 * An export shows its QR code until that dialog closes.
 */
@Composable
fun DiagnosticsDialog(log: DiagnosticsLog, libraryCache: LibraryCache, lyricsCache: LyricsCache, language: Language, onDismiss: () -> Unit) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val entries = log.entriesFlow.collectAsState().value as List<DiagnosticEntry>
    val tag = remember { StateView(mutableStateOf(LOG_TAGS[0])) }
    val exported = remember { StateView(mutableStateOf<File?>(null)) }
    val message = remember { StateView(mutableStateOf<String?>(null)) }
    val entriesState = remember(entries) { StateView(mutableStateOf(entries)) }
    val shown = entries.filter { underTag(it, tag.value as String) }.asReversed()
    val verboseFocus = remember { FocusRequester() }
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        DebugScreenContent(
            shown, entriesState, log, CollectionCallback(verboseFocus), language, context, exported, message, libraryCache, lyricsCache,
            StringResources.pick(language, "Logs cleared", "日志已清除"), LOG_TAGS, tag,
        ).invoke(unnamed.Composer.of(currentComposer), 0)
        LaunchedEffect(Unit) { requestFocus(verboseFocus) }
    }
    (exported.value as File?)?.let { file -> LogExportDialog(file) { exported.value = null } }
}

/**
 * The exported file served on the LAN address at /log (LogExportServer) while this dialog is
 * open, with its QR code and URL.
 */
@Composable
fun LogExportDialog(file: File, onDismiss: () -> Unit) {
    val server = remember(file) { LogExportServer(file) }
    DisposableEffect(server) { SwitchLambda(20, server).invoke(this) as DisposableEffectResult }
    val url = server.logUrl
    val qr = remember(url) { url?.let { DialogKit.qrBitmap(it).asImageBitmap() } }
    val closeFocus = remember { FocusRequester() }
    Dialog(onDismiss) {
        Column(
            Modifier.width(620.dp).clip(RoundedCornerShape(22.dp)).background(CardBackground).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(localized("Export / QR", "导出 / 二维码"), color = TextPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Text(file.name, color = TextSecondary, fontSize = 15.sp)
            if (qr != null) {
                Image(qr, localized("Log QR code", "日志二维码"), Modifier.size(280.dp).background(Color.White).padding(10.dp))
            }
            Text(url ?: localized("Could not find a local network address.", "未找到可用的局域网地址。"), color = TextPrimary, fontSize = 17.sp)
            ActionButton(localized("Close", "关闭"), Modifier.fillMaxWidth().focusRequester(closeFocus), onClick = onDismiss)
        }
        LaunchedEffect(Unit) { requestFocus(closeFocus) }
    }
}
