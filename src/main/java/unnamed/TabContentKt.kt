@file:JvmName("TabContentKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File
import java.util.Locale
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusEvent
import kotlinx.coroutines.launch
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.TraversableNode
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import okhttp3.Request
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.collection.MutableObjectList as ObjectListLike
import androidx.collection.MutableScatterMap as ObjectMapLike
import androidx.compose.ui.node.traverseAncestors
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest as SourceOptions
import coil3.network.NetworkResponse as SourceRequest
import coil3.network.NetworkResponseBody as ResponseBodySource
import java.util.zip.ZipEntry as FileLike
import kotlin.io.FileSystemException as ProviderProbeException
import kotlin.io.NoSuchFileException as FatalException
import okhttp3.Response as MediaRequest
import okio.ByteString as ByteBlock
import unnamed.Language as AppLanguage
import unnamed.Language as ContentSection
import unnamed.LocalAppLanguage
import unnamed.LocalAppLanguage as LocalLxMusicApp
import unnamed.LxSource as LxCustomSourceRecord
import unnamed.UrlSource as ApiInterfaceUiState
import unnamed.localized
import unnamed.localized as localizedText
import unnamed.localized as strings
import unnamed.NavidromeServer as ItemModel
import unnamed.ServerFormState as ServerTabState
import unnamed.PhoneServerPayload as ServerDraft

/**
 * Each reader casts the state's current value and throws ClassCastException if it holds another
 * type; nothing is converted.
 */
fun readBooleanFlag(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readBooleanState(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readListState(w: MutableState<*>): List<*> {
    return w.value as List<*>
}

fun readObjectState(w: MutableState<*>): Any {
    return w.value as Any
}

fun readStringState(w: MutableState<*>): String {
    return w.value as String
}

fun readStringValue(w: MutableState<*>): String {
    return w.value as String
}

fun readBooleanValue(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readToggleState(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readTextState(w: MutableState<*>): String {
    return w.value as String
}

fun readListValue(w: MutableState<*>): List<*> {
    return w.value as List<*>
}

/**
 * A settings row: title and subtitle on the left, an optional value (green when "ON") and a "›"
 * on the right. It lights up while focused. Java callers call it as the compiled body
 * (…, Composer, changed, defaults); a defaulted value draws neither the value nor its spacer.
 */
@Composable
fun drawSettingItem(
    title: String,
    subtitle: String,
    value: String? = null,
    modifier: Modifier = Modifier,
    role: Int = 0,
    onClick: () -> Unit,
) {
    // Remembered focus flag that switches the item's highlighted look; it survives recomposition.
    var isPressed by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(999.dp)
    Row(
        modifier
            .fillMaxWidth()
            .onFocusChanged { isPressed = it.isFocused }
            .clip(shape)
            .background(if (isPressed) Color(0xFF282B31) else Color(0x12FFFFFF), shape)
            .border(if (isPressed) 3.dp else 1.dp, if (isPressed) Color(0xFFF2F6FF) else Color.Transparent, shape)
            .clickable(role = settingRoles[role], onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 17.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 21.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
            Spacer(Modifier.height(3.dp))
            Text(subtitle, color = TextSecondary, fontSize = 15.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
        }
        // A null value draws neither the value text nor its 18-wide spacer.
        if (value != null) {
            Text(value, color = if (value == "ON") SecureColor else TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(18.dp))
        }
        Text("\u203a", color = if (isPressed) TextPrimary else TextSecondary, fontSize = 28.sp)
    }
}

// The semantics roles by their index, as the Java callers pass them (0 = button).
private val settingRoles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

/** The "Back" button of a page header: OK runs onBack, Left hands focus to the sidebar. */
@Composable
private fun PageBackButton(focusRequester: FocusRequester, onBack: () -> Unit, backFocusRequester: FocusRequester?) {
    ActionButton(
        localized("Back", "\u8fd4\u56de"),
        Modifier
            .focusRequester(focusRequester)
            .onPreviewKeyEvent { event ->
                // Left on the Back button goes to the sidebar when the caller gave one.
                if (backFocusRequester != null && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                    backFocusRequester.requestFocus()
                    true
                } else false
            },
        onClick = onBack,
    )
}

/**
 * Draws a page with a back-button header, a title and subtitle, and a scrolling body. The caller
 * may supply the scroll state, and if it does not, one is created here.
 */
@Composable
fun drawDetailPageWithIcon(
    title: String,
    subtitle: String,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    scrollState: ScrollState? = null,
    backFocusRequester: FocusRequester?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val resolvedScrollState = scrollState ?: rememberScrollState()
    Column(Modifier.fillMaxSize().padding(horizontal = 64.dp, vertical = 30.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            PageBackButton(focusRequester, onBack, backFocusRequester)
            Spacer(Modifier.width(20.dp))
            Column {
                Text(title, color = TextPrimary, fontSize = 36.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = TextSecondary, fontSize = 15.sp)
            }
        }
        Spacer(Modifier.height(24.dp))
        // Scrollable body that holds the page content
        Column(
            Modifier.fillMaxWidth().focusGroup().verticalScroll(resolvedScrollState).padding(bottom = 64.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }
}

/**
 * Same page layout as drawDetailPageWithIcon, but without a scroll-state parameter. The body
 * always scrolls with a state of its own.
 */
@Composable
fun drawDetailPage(
    title: String,
    subtitle: String,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    backFocusRequester: FocusRequester?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(horizontal = 64.dp, vertical = 30.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            PageBackButton(focusRequester, onBack, backFocusRequester)
            Spacer(Modifier.width(20.dp))
            Column {
                Text(title, color = TextPrimary, fontSize = 36.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                Text(subtitle, color = TextSecondary, fontSize = 15.sp)
            }
        }
        Spacer(Modifier.height(22.dp))
        // Scrollable body that holds the page content
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}

@Composable
fun TabContentList(
    modifier: Modifier,
    firstFocusRequester: FocusRequester,
    primaryCount: Int,
    secondaryCount: Int,
    tertiaryCount: Int,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    onSixthClick: () -> Unit,
    section: ContentSection,
    onSectionChange: (ContentSection) -> Unit,
    lastFocusRequester: FocusRequester?,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize().focusGroup(),
        contentPadding = PaddingValues(start = 64.dp, top = 30.dp, end = 64.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The arguments are positional, so their order must follow the parameter list of
        // tabContentItems.
        tabContentItems(
            section,
            firstFocusRequester,
            lastFocusRequester,
            onSectionChange,
            onSixthClick,
            primaryCount,
            onFirstClick,
            secondaryCount,
            onSecondClick,
            onFourthClick,
            onFifthClick,
        )
    }
}

@Composable
@JvmName("LabeledTextRow") // Java callers pass the keyboard type as its Int
fun LabeledTextRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    onFocusUp: (() -> Unit)? = null,
    onFocusDown: (() -> Unit)? = null,
) {
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Column {
        Text(
            text = label,
            color = if (focused) TextPrimary else TextSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(3.dp))
        // The caller's modifier lands on the text field rather than on the Column, so a focus
        // requester passed in targets the field.
        val fieldModifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) {
                    false
                } else when (event.key) {
                    Key.DirectionUp -> {
                        // A supplied callback returns Unit, which is non-null, so moveFocus runs
                        // only when no callback is set. The key is consumed either way.
                        onFocusUp?.invoke() ?: focusManager.moveFocus(FocusDirection.Up)
                        true
                    }
                    Key.DirectionDown -> {
                        onFocusDown?.invoke() ?: focusManager.moveFocus(FocusDirection.Down)
                        true
                    }
                    else -> false
                }
            }
            .clip(FieldShape)
            .background(if (focused) Color(0xFF2A3650) else FieldBackground)
            .padding(horizontal = 16.dp, vertical = 11.dp)
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            textStyle = TextStyle(color = TextPrimary, fontSize = 18.sp),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Box {
                    // The label doubles as a placeholder while the field is empty.
                    if (value.isEmpty()) {
                        Text(text = label, color = TextSecondary, fontSize = 18.sp)
                    }
                    innerTextField()
                }
            },
        )
    }
}

@Composable
fun ApiInterfacePanel(
    state: ApiInterfaceUiState,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text(text = state.name, color = TextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            text = localized("URL / API interface", "URL / API \u63a5\u53e3"),
            color = TextSecondary,
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(18.dp))
        Text(
            text = state.baseUrl,
            color = TextPrimary,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The label names the action, so an enabled interface shows Disable. The button is
            // drawn selected while enabled.
            val toggleLabel = if (state.enabled) {
                localized("Disable", "\u505c\u7528")
            } else {
                localized("Enable", "\u542f\u7528")
            }
            ActionButton(toggleLabel, Modifier.weight(1f), selected = state.enabled, onClick = onEdit)
            ActionButton(
                localized("Delete", "\u5220\u9664"),
                Modifier.weight(1f),
                destructive = true,
                onClick = onDelete,
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = "This interface is saved as a generic source. Catalog capabilities appear only after a compatible adapter or mapping is available.",
            color = TextSecondary,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

/** Adds [value] under [key]; a second distinct value turns the slot into a list. */
@Suppress("UNCHECKED_CAST")
fun putEntry(
    map: ObjectMapLike<Any, Any>,
    key: Any,
    value: Any,
) {
    // The slot is read and written through the map's public get/set (the copy probed its internal
    // slots).
    val previous = map[key]
    val next = when {
        previous == null -> value
        // Once the slot holds a list, every value is appended, including repeats of an instance.
        previous is ObjectListLike<*> -> {
            (previous as ObjectListLike<Any>).add(value)
            previous
        }
        // Values are compared by identity. Adding the same instance twice leaves one value, while
        // an equal but distinct object starts a list.
        previous !== value -> {
            val list = ObjectListLike<Any>()
            list.add(previous)
            list.add(value)
            list
        }
        else -> previous
    }
    map[key] = next
}

/**
 * Binary search over newline-separated, sorted entries in [data] for the entry equal to
 * [labels] from [labelIndex] on, joined with '.'.
 */
fun searchSortedLines(data: ByteBlock, labels: Array<ByteBlock>, labelIndex: Int): String? {
    // Binary search over byte offsets rather than line numbers. Each probe backs up to the start
    // of the line holding mid, so data must be sorted byte-wise and every line, the last one
    // included, must end with '\n'.
    var high = data.size
    var low = 0
    while (low < high) {
        var mid = (low + high) / 2
        // mid reaches -1 when the probe falls in the first line, which gives a line start of 0.
        while (mid > -1 && data[mid] != '\n'.code.toByte()) {
            mid--
        }
        val lineStart = mid + 1
        // Starting at 1 assumes no line is empty.
        var offset = 1
        var lineEnd: Int
        while (true) {
            lineEnd = lineStart + offset
            if (data[lineEnd] == '\n'.code.toByte()) {
                break
            }
            offset++
        }
        val lineLength = lineEnd - lineStart
        var currentLabel = labelIndex
        var expectDot = false
        var labelByte = 0
        var lineByte = 0
        var compare: Int
        // Compares the labels from labelIndex on, joined with '.', against the line one unsigned
        // byte at a time. It stops at the first difference, at the end of the line, or after the
        // last label.
        while (true) {
            val expected: Int
            if (expectDot) {
                expected = '.'.code
                expectDot = false
            } else {
                expected = labels[currentLabel][labelByte].toInt() and 0xff
            }
            compare = expected - (data[lineStart + lineByte].toInt() and 0xff)
            if (compare != 0) {
                break
            }
            lineByte++
            labelByte++
            if (lineByte == lineLength) {
                break
            }
            if (labels[currentLabel].size != labelByte) {
                continue
            }
            if (currentLabel == labels.size - 1) {
                break
            }
            // labelByte goes to -1 so that the shared increment after the dot comparison lands on
            // byte 0 of the next label.
            currentLabel++
            labelByte = -1
            expectDot = true
        }
        // A positive difference means the target sorts after this line, so the search resumes past
        // lineEnd.
        if (compare >= 0) {
            if (compare > 0) {
                low = lineEnd + 1
                continue
            }
            // With no difference, one side is a prefix of the other, so at least one remaining
            // count is zero. Example: labels ["b","c"] against the line "b.c" both reach zero and
            // the line is returned. Against "b" the labels are longer and the search moves up.
            // Against "b.c.d" the line is longer and the search moves down.
            val lineRemaining = lineLength - lineByte
            var labelRemaining = labels[currentLabel].size - labelByte
            currentLabel++
            while (currentLabel < labels.size) {
                labelRemaining += labels[currentLabel].size
                currentLabel++
            }
            if (labelRemaining >= lineRemaining) {
                if (labelRemaining <= lineRemaining) {
                    return data.substring(lineStart, lineLength + lineStart).string(Charsets.UTF_8)
                }
                low = lineEnd + 1
                continue
            }
        }
        // Reached on a negative difference, or when the line runs past the labels.
        high = mid
    }
    return null
}

fun Int.bitLength(): Int {
    var value = this
    var count = 0
    // Only positive values enter the loop, so 0 and negatives give 0. Example: 5 (101) gives 3,
    // and 8 (1000) gives 4.
    while (value > 0) {
        ++count
        value = value ushr 1
    }
    return count
}

fun matchesKeyCode(code: Int, event: KeyEvent): Boolean = code == event.key.nativeKeyCode

fun fileSize(metadataDirectory: File, name: String): Long {
    // A missing file counts as 0 bytes.
    val file = File(metadataDirectory, "$name.xml").takeIf(File::exists)
    return file?.length() ?: 0L
}

fun File.directorySize(): Long {
    if (!exists()) {
        return 0L
    }
    if (isFile) {
        return length()
    }
    // listFiles returns null when the directory cannot be listed, and that case counts as empty
    // instead of failing.
    return listFiles().orEmpty().sumOf { it.directorySize() }
}

/**
 * Uses binary units, and Locale.US keeps the decimal separator as '.'. Example: 1536 gives "1.5
 * KB". Negative sizes fall into the first branch.
 */
fun formatByteSize(bytes: Long): String = when {
    bytes < 1024L -> "$bytes B"
    bytes < 1024L * 1024L -> "${"%.1f".format(Locale.US, bytes / 1024.0)} KB"
    bytes < 1024L * 1024L * 1024L -> "${"%.1f".format(Locale.US, bytes / 1024.0 / 1024.0)} MB"
    else -> "${"%.2f".format(Locale.US, bytes / 1024.0 / 1024.0 / 1024.0)} GB"
}

/**
 * The match ignores case, so ".CLASS" also counts as a class file.
 */
fun FileLike.isNotClassFile(): Boolean = !name.endsWith(".class", ignoreCase = true)

@Composable
fun showConfigScreen(
    onSave: () -> Unit,
    onReset: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    BackHandler(onBack = onDismiss)
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ConfigScreenContent(focusRequester, onSave, onReset, onClear, onDismiss)
    }
}

fun <K, V> createEmptyMap(): ObjectMapLike<K, V> = ObjectMapLike()

@Composable
fun String.localizeTabName(): String {
    // Locale.ROOT makes the match ignore case independently of the device language. Unknown names
    // come back unchanged, in their original case.
    return when (lowercase(Locale.ROOT)) {
        "player" -> localized("Player", "\u64ad\u653e\u5668")
        "lyrics" -> localized("Lyrics", "\u6b4c\u8bcd")
        "playlist" -> localized("Playlist", "\u6b4c\u5355")
        "cache" -> localized("Cache", "\u7f13\u5b58")
        "artwork" -> localized("Artwork", "\u5c01\u9762")
        "error" -> localized("Error", "\u9519\u8bef")
        "all" -> localized("All", "\u5168\u90e8")
        "focus" -> localized("Focus", "\u7126\u70b9")
        "navigation" -> localized("Navigation", "\u5bfc\u822a")
        "lifecycle" -> localized("Lifecycle", "\u751f\u547d\u5468\u671f")
        "source" -> localized("Source", "\u97f3\u6e90")
        "network" -> localized("Network", "\u7f51\u7edc")
        else -> this
    }
}

@Composable
fun SourceHealthPanel(
    report: SourceHealthReport,
    modifier: Modifier,
) {
    val displayStatus = report.providers
    var focused by remember { mutableStateOf(false) }
    val scriptReady = report.scriptReady
    val (label, color) =
        when (report.overall) {
            SourceAvailability.RECOMMENDED -> strings("Recommended", "\u63a8\u8350\u4f7f\u7528") to LxYellowSoft
            SourceAvailability.BACKUP -> strings("Backup", "\u53ef\u5907\u7528") to Color(0xFF8FB7FF)
            SourceAvailability.UNSTABLE -> strings("Unstable", "\u4e0d\u7a33\u5b9a") to Color(0xFFFFC66D)
            SourceAvailability.UNAVAILABLE -> strings("Unavailable now", "\u5f53\u524d\u4e0d\u53ef\u7528") to LxTextTertiary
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
                    when (row.kind) {
                        MusicSource.QQ -> "QQ"
                        MusicSource.NETEASE -> "\u7f51\u6613\u4e91"
                        MusicSource.KUGOU -> "\u9177\u72d7"
                        MusicSource.KUWO -> "\u9177\u6211"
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
                        ProbeStatus.INVALID_MEDIA,
                        ProbeStatus.NO_RESOURCE,
                        ProbeStatus.HTTP_ERROR,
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
                        row.host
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
            throw FileAlreadyExistsException(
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
    onPickSelectedFiles: (List<LxCustomSourceRecord>) -> Unit,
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
                        .importFromUri(uri)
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
                        .importFromUrl(value)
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
        code,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        headers
            .groupBy(
                keySelector = { it.first.lowercase() },
                valueTransform = { it.second },
            ).toMap()
            .let { NetworkHeaders.Builder().apply { it.forEach { (name, values) -> set(name, values) } }.build() },
        body?.source()?.let { ResponseBodySource(it) },
        this,
    )

private const val DEFAULT_IMPORT_URL_EXAMPLE = "https://lx-catalog.example/lx/"

// Node kind bit of traversable modifier nodes.
private const val TRAVERSABLE_KIND = 0x40000

@Composable
fun renderFilteredSources(
    importer: LxSourceImporter,
    sources: List<LxCustomSourceRecord>,
    onSelect: (String) -> Unit,
    onClose: () -> Unit,
) {
    val catalog = remember { mutableStateOf<List<LxCatalogSource>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedCatalogSource = remember { mutableStateOf<LxCatalogSource?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val filter = remember { mutableStateOf(LxCatalogFilter.ALL) }
    val scope = rememberCoroutineScope()
    val sourcesListState = remember { LazyListState() }
    val catalogListState = remember { LazyListState() }
    val language = LocalAppLanguage.current

    // Installed keys are normalized the same way matchesRule normalizes catalog names, so the two
    // compare equal.
    val installedSourceKeys =
        remember(sources) { sources.map { normalizeSourceName(it.name) }.toSet() }
    val installedSourceUrls =
        remember(sources) {
            // Records without a URL are left out, so they can only count as installed by name.
            sources.asSequence().filter { it.url.isNotEmpty() }.map { it.url }.toSet()
        }
    val visibleCatalog =
        catalog.value.filter { entry ->
            // Filter ordinals: 0 shows every entry, 1 only installed ones, 2 only the others.
            when (filter.value.ordinal) {
                0 -> true
                1 -> matchesRule(installedSourceKeys, installedSourceUrls, entry)
                2 -> !matchesRule(installedSourceKeys, installedSourceUrls, entry)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    BackHandler(onBack = onClose)

    // The fetch is launched in the composition scope and not awaited, so the scroll below runs
    // before any results arrive.
    LaunchedEffect(Unit) {
        runHealthCheck(scope, isLoading, errorMessage, importer, language, catalog)
        sourcesListState.scrollToItem(0)
    }
    // Each new catalog list, including the first empty one, puts the catalog list back at its top.
    LaunchedEffect(catalog.value) {
        catalogListState.scrollToItem(0)
    }

    LxSourceSheet(onClose, {}) {
        LxSourceCatalogContent(
            visibleCatalog,
            installedSourceKeys,
            installedSourceUrls,
            language,
            scope,
            importer,
            sources,
            onSelect,
            sourcesListState,
            onClose,
            isLoading,
            errorMessage,
            catalog,
            filter,
            catalogListState,
            selectedCatalogSource,
        )
    }
}

suspend fun buildRequest(options: SourceOptions): Request {
    val builder = Request.Builder()
    builder.url(options.url)
    // The body is always null, so a method that needs a body, such as POST, makes OkHttp throw
    // here.
    builder.method(options.method, null)
    val headers = Headers.Builder()
    for ((name, values) in options.headers.asMap()) {
        for (value in values) {
            // Each value is added as a separate header line, so a field with three values is sent
            // three times; non-ASCII values are kept rather than rejected.
            headers.addUnsafeNonAscii(name, value)
        }
    }
    // This replaces every header already on the builder with the set built above.
    builder.headers(headers.build())
    return builder.build()
}

/**
 * The first set is compared with normalized names and aliases, the second with raw URLs and mirror
 * URLs left as they are; any single hit counts as installed.
 */
fun matchesRule(routeKeys: Set<String>, installedKeys: Set<String>, rule: LxCatalogSource): Boolean {
    val names = listOf(rule.name) + rule.aliases
    val urls = listOfNotNull(rule.url) + rule.mirrorUrls
    // Names are checked before URLs, so the URL sets are only read when no name matches.
    if (names.any { routeKeys.contains(normalizeSourceName(it)) }) {
        return true
    }
    return urls.any { installedKeys.contains(it) }
}

fun visitAncestors(node: DelegatableNode, key: Any, block: (TraversableNode) -> Boolean) {
    // Compose UI's own walk (the copy read LayoutNode internals).
    node.traverseAncestors(key, block)
}

fun runHealthCheck(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    importer: LxSourceImporter,
    language: AppLanguage,
    results: MutableState<List<LxCatalogSource>>,
) {
    // A fetch already running or a blank catalog URL makes this a no-op, so repeated calls never
    // start overlapping fetches.
    if (loading.value || DEFAULT_IMPORT_URL_EXAMPLE.isBlank()) return
    loading.value = true
    // The previous error is cleared before the fetch, so a stale message is not shown beside new
    // results.
    message.value = null
    scope.launch {
        try {
            results.value = importer.fetchCatalog(DEFAULT_IMPORT_URL_EXAMPLE, language)
        } catch (error: Throwable) {
            // A failed fetch keeps the earlier catalog; the message may be null if the error has
            // none.
            message.value = error.message
        } finally {
            // Loading is reset on success and failure alike, so a later call can start again.
            loading.value = false
        }
    }
}

fun visitAncestorsOfNode(node: TraversableNode, block: (TraversableNode) -> Boolean) {
    // Compose UI's own walk: ancestors of the same class with the same traverseKey.
    node.traverseAncestors(block)
}

@Composable
fun renderSourceInfo(
    source: LxCustomSourceRecord,
    modifier: Modifier,
    onToggle: () -> Unit,
    onRefresh: () -> Unit,
    onHealth: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().padding(start = 10.dp, top = 22.dp, end = 0.dp)) {
        val runtimeReady = source.runtimeReady
        val version = source.version
        Text(source.name, color = LxTextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            localizedText(
                "LX Custom Source" + (if (version != null) " \u00b7 v" + version else ""),
                "LX \u81ea\u5b9a\u4e49\u97f3\u6e90" + (if (version != null) " \u00b7 v" + version else ""),
            ),
            color = LxTextSecondary,
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val toggleLabel =
                if (source.enabled) {
                    localizedText("Disable", "\u505c\u7528")
                } else {
                    localizedText("Enable", "\u542f\u7528")
                }
            LxActionButton(
                text = toggleLabel,
                modifier = Modifier.weight(1f),
                highlighted = source.enabled,
                onClick = onToggle,
            )
            LxActionButton(
                text = localizedText("Source health check", "\u97f3\u6e90\u4f53\u68c0"),
                modifier = Modifier.weight(1f),
                onClick = onHealth,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            LxActionButton(
                text = localizedText("Refresh runtime", "\u5237\u65b0\u8fd0\u884c\u73af\u5883"),
                modifier = Modifier.weight(1f),
                onClick = onRefresh,
            )
            LxActionButton(
                text = localizedText("Delete", "\u5220\u9664"),
                modifier = Modifier.weight(1f),
                destructive = true,
                onClick = onDelete,
            )
        }
        Spacer(Modifier.height(28.dp))
        Text(localizedText("Runtime", "\u8fd0\u884c\u72b6\u6001"), color = LxTextSecondary, fontSize = 13.sp)
        Spacer(Modifier.height(5.dp))
        val statusLabel =
            if (runtimeReady) {
                localizedText("Ready", "\u53ef\u7528")
            } else {
                localizedText("Needs attention", "\u9700\u8981\u5904\u7406")
            }
        Text(
            statusLabel,
            color = if (runtimeReady) LxReady else LxAttention,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        // Providers and qualities sections are left out entirely when their lists are empty,
        // spacers included.
        if (source.declaredProviders.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Providers", "\u652f\u6301\u5e73\u53f0"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.declaredProviders.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        if (source.declaredQualities.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Qualities", "\u97f3\u8d28"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.declaredQualities.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        Spacer(Modifier.height(24.dp))
        Text(
            localizedText(
                "Playback resolver source. Catalog, search, lyrics and artwork appear only when the imported script exposes those capabilities.",
                "\u8fd9\u662f\u64ad\u653e\u89e3\u6790\u97f3\u6e90\uff1b\u53ea\u6709\u5bfc\u5165\u811a\u672c\u672c\u8eab\u63d0\u4f9b\u76f8\u5e94\u80fd\u529b\u65f6\uff0c\u624d\u4f1a\u51fa\u73b0\u76ee\u5f55\u3001\u641c\u7d22\u3001\u6b4c\u8bcd\u548c\u5c01\u9762\u3002",
            ),
            color = LxTextSecondary,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

/**
 * Card for one server, with its type, connection security, test status and action buttons.
 */
@Composable
fun ServerCard(
    server: ItemModel,
    testState: ConnectionState,
    tv: () -> Unit,
    fixedSweepSpecRef: () -> Unit,
    un: () -> Unit,
    etBestPositionThumb: () -> Unit,
    ahashItemRef: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(CardBackground)
            .padding(28.dp),
    ) {
        Text(server.name, color = TextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // With no server type, version "0.49" and API "1.16.1" this reads "Subsonic server · 0.49
        // · API 1.16.1".
        val profile = buildString {
            append(server.serverType ?: localized("Subsonic server", "Subsonic 服务器"))
            server.serverVersion?.let { append(" · ").append(it) }
            append(" · API ").append(server.apiVersion)
        }
        Text(
            profile,
            color = TextSecondary,
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            if (server.url.startsWith("https://")) {
                localized("Encrypted HTTPS connection", "加密 HTTPS 连接")
            } else {
                localized("Unencrypted HTTP connection — use only on a trusted network", "未加密 HTTP 连接——仅限可信网络")
            },
            color = if (server.url.startsWith("https://")) SecureColor else WarningColor,
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(18.dp))
        // The test status only belongs to this card when the test targets this server.
        ConnectionTestStatus(
            testState.isTesting && testState.serverId == server.id,
            if (testState.serverId == server.id) testState.result else null,
        )

        Spacer(Modifier.height(22.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ActionButton(localized("Edit", "编辑"), Modifier.weight(1f), onClick = tv)
            ActionButton(
                localized("Test", "测试"),
                Modifier.weight(1f),
                enabled = !testState.isTesting,
                onClick = fixedSweepSpecRef,
            )
            val activeLabel = if (server.isActive) localized("Active", "当前使用") else localized("Set Active", "设为当前")
            // Can only be pressed when the library is on and this server is not already active.
            ActionButton(
                activeLabel,
                Modifier.weight(1f),
                selected = server.isActive,
                enabled = server.libraryEnabled && !server.isActive,
                onClick = etBestPositionThumb,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            val number = if (server.libraryEnabled) {
                localized("Library: On", "媒体库：开启")
            } else {
                localized("Library: Off", "媒体库：关闭")
            }
            ActionButton(
                number,
                Modifier.weight(1f),
                selected = server.libraryEnabled,
                onClick = un,
            )
            ActionButton(
                localized("Delete", "删除"),
                Modifier.weight(1f),
                destructive = true,
                onClick = ahashItemRef,
            )
            // Keeps this row's buttons as wide as the three buttons above.
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Two-column server screen, with the list on the left, details on the right and an editor dialog
 * on top.
 */
@Composable
fun ServerListPanel(
    tabState: ServerTabState,
    testState: ConnectionState,
    fixedSweepSpecRef: (String) -> Unit,
    un: (String) -> Unit,
    etBestPositionThumb: (String) -> Unit,
    ahashItemRef: (String) -> Unit,
    instructionContent: (ServerDraft) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    instructionConstantRef: FocusRequester?,
    shader: FocusRequester?,
) {
    // Back presses go to onBack for as long as this panel is composed.
    BackHandler(onBack = onBack)
    // Created once and shared by both columns, so list and detail can move focus to each other.
    val focusRequesters = remember { List(5) { FocusRequester() } }
    // An injected requester replaces the first remembered one, so focus requested from outside
    // lands on the same target this panel refocuses.
    val listFocus = instructionConstantRef ?: focusRequesters[0]
    val detailFocus = remember { FocusRequester() }
    val detailSecondFocus = remember { FocusRequester() }
    val detailThirdFocus = remember { FocusRequester() }
    val showDialog = remember { mutableStateOf(false) }
    // Refocus when the selected server changes.
    LaunchedEffect(tabState.serverId) {
        listFocus.requestFocus()
    }
    // The weights split the width after spacing 60/40 between list and detail.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(28.dp)) {
        // Left side: server list
        LazyColumn(
            modifier = Modifier.weight(1.2f).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = ServerListContent(
                tabState,
                fixedSweepSpecRef,
                listFocus,
                shader,
                focusRequesters,
                un,
                etBestPositionThumb,
                ahashItemRef,
                detailFocus,
                showDialog,
            ),
        )

        // Right side: server detail panel
        LazyColumn(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(22.dp))
                .background(CardBackground)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = ServerDetailContent(
                testState,
                detailFocus,
                detailSecondFocus,
                detailThirdFocus,
                onPrimaryAction,
                onSecondaryAction,
                onBack,
                tabState,
                focusRequesters,
            ),
        )
    }

    // Saving passes the draft on before closing; dismissing closes without saving.
    if (showDialog.value) {
        ServerEditorDialog(
            onSave = { draft ->
                instructionContent(draft)
                showDialog.value = false
            },
            onDismiss = { showDialog.value = false },
        )
    }
}
