package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Composable
fun SourceHealthPanel(
    report: SourceHealthReport,
    modifier: Modifier,
) {
    val displayStatus = report.providers
    var focused by remember { mutableStateOf(false) }
    val scriptReady = report.scriptReady
    val (label, color) =
        when (report.availability) {
            SourceAvailability.Recommended -> strings("Recommended", "\u63a8\u8350\u4f7f\u7528") to LxYellowSoft
            SourceAvailability.Fallback -> strings("Backup", "\u53ef\u5907\u7528") to Color(0xFF8FB7FF)
            SourceAvailability.Limited -> strings("Unstable", "\u4e0d\u7a33\u5b9a") to Color(0xFFFFC66D)
            SourceAvailability.Blocked -> strings("Unavailable now", "\u5f53\u524d\u4e0d\u53ef\u7528") to LxTextTertiary
        }
    // Both focus callbacks write the same flag, and it drives the background and border drawn
    // after them.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .onFocusEvent { focused = it.isFocused }
                .clip(RoundedCornerShape(18.dp))
                .background(Color(if (focused) 0xFF232833 else 0xFF191D24))
                .border(
                    if (focused) 2.dp else 1.dp,
                    if (focused) LxTextPrimary else LxCardBorder,
                    RoundedCornerShape(18.dp),
                )
                .padding(18.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = report.name,
                modifier = Modifier.weight(1f),
                color = LxTextPrimary,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = label,
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // When the script is not ready, only this notice is shown and every provider row is
        // hidden.
        if (!scriptReady) {
            Text(
                text =
                    strings(
                        "The script runtime is not ready. Refresh or inspect the source first.",
                        "\u811a\u672c\u8fd0\u884c\u73af\u5883\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u5237\u65b0\u6216\u68c0\u67e5\u97f3\u6e90\u3002",
                    ),
                color = LxTextTertiary,
                fontSize = 14.sp,
            )
        } else {
            Text(
                text = strings("Script: \u2713 loaded", "\u811a\u672c\uff1a\u2713 \u5df2\u52a0\u8f7d"),
                color = LxYellowSoft,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // The spacer is added only under the "loaded" line.
            Spacer(modifier = Modifier.height(6.dp))
        }
        // A ready script with an empty provider list gets an explanatory notice instead of an
        // empty table.
        if (scriptReady && displayStatus.isEmpty()) {
            Text(
                text =
                    strings(
                        "This source does not expose a standard QQ / Netease / Kuwo / Kugou provider for automatic testing.",
                        "\u8be5\u97f3\u6e90\u6ca1\u6709\u66b4\u9732 QQ / \u7f51\u6613 / \u9177\u6211 / \u9177\u72d7\u6807\u51c6\u5e73\u53f0\uff0c\u65e0\u6cd5\u6267\u884c\u81ea\u52a8\u4f53\u68c0\u3002",
                    ),
                color = LxTextSecondary,
                fontSize = 14.sp,
            )
        } else if (scriptReady) {
            displayStatus.forEach { row ->
                val platformLabel =
                    when (row.platform) {
                        MusicPlatform.QQ -> "QQ"
                        MusicPlatform.Netease -> "\u7f51\u6613\u4e91"
                        MusicPlatform.KuGou -> "\u9177\u72d7"
                        MusicPlatform.KuWo -> "\u9177\u6211"
                    }
                val symbol =
                    when (row.status) {
                        // Only PLAYABLE gets the check and NO_RESOURCE gets the triangle; every
                        // other status, including ones not listed, gets the cross.
                        ProbeStatus.PLAYABLE -> "\u2713"
                        ProbeStatus.NO_RESOURCE -> "\u25b3"
                        else -> "\u2715"
                    }
                val statusColor =
                    when (row.status) {
                        ProbeStatus.PLAYABLE -> LxYellowSoft
                        // NO_RESOURCE shares the warning colour with the failure statuses, while
                        // any unlisted status falls back to the tertiary colour.
                        ProbeStatus.SCRIPT_ERROR,
                        ProbeStatus.INVALID_DATA,
                        ProbeStatus.NO_RESOURCE,
                        ProbeStatus.REQUEST_FAILED,
                        ProbeStatus.TIMEOUT,
                        -> Color(0xFFFFC66D)
                        else -> LxTextTertiary
                    }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 98.dp width keeps the message column aligned across all rows.
                    Text(
                        text = "$symbol  $platformLabel",
                        modifier = Modifier.width(98.dp),
                        color = statusColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // A non-blank detail is appended to the message.
                    val detailText =
                        row.detail
                            ?.takeUnless { it.isBlank() }
                            ?.let { "${row.message} \u00b7 $it" }
                            ?: row.message
                    // The message takes the remaining width and is capped at two lines, so a long
                    // detail cannot push the latency text out.
                    Text(
                        text = detailText,
                        modifier = Modifier.weight(1f),
                        color = LxTextSecondary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = "${row.latencyMs}ms",
                        color = Color(0xFF727986),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Throws(IOException::class)
fun saveToDownloads(
    context: Context,
    source: File,
): String {
    val filename = source.name

    // From Android Q on, the file goes through MediaStore into the shared Downloads collection.
    // Older versions copy it into the app's own external files directory instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Add a new pending Download.
        val contentValues =
            ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, filename)
                // Every file is tagged text/plain, whatever its name or content.
                put(MediaStore.Downloads.MIME_TYPE, "text/plain")
                put(
                    MediaStore.Downloads.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/\u5495\u565c\u97f3\u4e50",
                )
                // The entry stays pending until IS_PENDING is set back to 0 below, so other apps
                // don't see a half-written file.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }
        val resolver = context.contentResolver
        val uri =
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                ?: error("Could not create Downloads file")
        // Any failure during the copy or the publish step deletes the pending row, then rethrows
        // the same exception to the caller.
        try {
            val out = context.contentResolver.openOutputStream(uri) ?: error("Could not open Downloads output")
            out.use { output ->
                FileInputStream(source).use { input ->
                    input.copyTo(output)
                }
            }

            // Everything went fine, so publish the file in the Downloads dir.
            contentValues.clear()
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        } catch (e: Throwable) {
            // If anything went wrong, delete the pending entry.
            resolver.delete(uri, null, null)
            throw e
        }
        // This branch returns a display path relative to shared storage, while the older-version
        // branch returns an absolute filesystem path.
        return "Downloads/\u5495\u565c\u97f3\u4e50/" + filename
    } else {
        val downloadFilesPath =
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "\u5495\u565c\u97f3\u4e50",
            )
        downloadFilesPath.mkdirs()

        val dstFile = File(downloadFilesPath, filename)

        // The source is checked before the destination is deleted, so a missing source never
        // removes an existing file.
        if (!source.exists()) {
            throw FatalException(source, null, "The source file doesn't exist.")
        } else if (dstFile.exists() && !dstFile.delete()) {
            // If there's already something at the destination, delete it. If we couldn't,
            // bail out.
            throw FatalException(
                source,
                dstFile,
                "Tried to overwrite the destination, but failed to delete it.",
            )
        }

        when {
            // A directory source only creates an empty directory at the destination; its contents
            // are not copied.
            source.isDirectory -> {
                if (!dstFile.mkdirs()) {
                    throw ProviderProbeException(
                        source,
                        dstFile,
                        "Failed to create target directory.",
                    )
                }
                return dstFile.absolutePath
            }
            else -> {
                // The mkdirs result is ignored; a missing parent shows up as an exception when the
                // output stream opens.
                dstFile.parentFile?.mkdirs()
                FileInputStream(source).use { input ->
                    FileOutputStream(dstFile).use { output ->
                        input.copyTo(output)
                    }
                }
                return dstFile.absolutePath
            }
        }
    }
}

@Composable
fun importSourceFile(
    viewModel: LxSourceImporter,
    subtitles: List<Any>,
    onPickSelectedFiles: (String) -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Back dismisses the dialog rather than navigating away.
    BackHandler(onBack = onDismissDialog)
    val appContext = LocalLxMusicApp.current
    var sourceInput by remember { mutableStateOf("") }
    var importError by remember { mutableStateOf<String?>(null) }
    var isImporting by remember { mutableStateOf(false) }
    var showLoadingScrim by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val inputFocusRequester = remember { FocusRequester() }
    val confirmFocusRequester = remember { FocusRequester() }
    // A null uri means the picker was cancelled, and nothing changes.
    val filePickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                isImporting = true
                importError = null
                coroutineScope.launch {
                    viewModel
                        .importSource(uri, appContext)
                        .onSuccess(onPickSelectedFiles)
                        .onFailure { importError = it.message }
                    // This runs after either the success or the failure callback, so the busy flag
                    // clears once the Result is handled.
                    isImporting = false
                }
            }
        }

    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ImportSourceDialogContent(
            sourceInput = sourceInput,
            onSourceInputChange = { sourceInput = it },
            importError = importError,
            inputFocusRequester = inputFocusRequester,
            appContext = appContext,
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            onPickSelectedFiles = onPickSelectedFiles,
            confirmFocusRequester = confirmFocusRequester,
            filePickerLauncher = filePickerLauncher,
            onDismissDialog = onDismissDialog,
            isImporting = isImporting,
            onShowServerTypeSelector = { showLoadingScrim = true },
        )
    }

    // The first callback only fills the input field. The second starts an import straight away.
    // The third just closes the selector.
    if (showLoadingScrim) {
        ServerTypeSelector(
            PairMode.LX,
            { value: String ->
                sourceInput = value
                showLoadingScrim = false
            },
            { value: String ->
                showLoadingScrim = false
                // This follows the same import flow as the file picker: it marks the dialog busy
                // and clears the previous error before launching.
                isImporting = true
                importError = null
                coroutineScope.launch {
                    viewModel
                        .importSource(value, appContext)
                        .onSuccess(onPickSelectedFiles)
                        .onFailure { importError = it.message }
                    isImporting = false
                }
            },
            { showLoadingScrim = false },
        )
    }
}

/**
 * Header names are lowercased before grouping, so duplicates that differ only in case merge. For
 * example, ("Accept","a") and ("accept","b") become {"accept": ["a","b"]}, keeping their original
 * order.
 */
internal fun MediaRequest.toRequest(): SourceRequest =
    SourceRequest(
        method,
        url,
        ok,
        headers
            .groupBy(
                keySelector = { it.first.lowercase() },
                valueTransform = { it.second },
            ).toMap()
            .let(::HeaderSource),
        body?.source()?.let(::ResponseBodySource),
        this,
    )
