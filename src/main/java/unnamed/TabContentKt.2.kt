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
    lastFocusRequester: FocusRequester,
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
            text = state.url,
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
    // A negative index means the key is absent, and its complement is the free slot to write.
    val index = map.findInsertIndex(key)
    val isNew = index < 0
    val previous = if (isNew) null else map.values[index]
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
    if (isNew) {
        // A negative index encodes the free slot as its bitwise complement.
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = next
        return
    }
    map.values[index] = next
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
        while (mid > -1 && data.getByte(mid) != '\n'.code.toByte()) {
            mid--
        }
        val lineStart = mid + 1
        // Starting at 1 assumes no line is empty.
        var offset = 1
        var lineEnd: Int
        while (true) {
            lineEnd = lineStart + offset
            if (data.getByte(lineEnd) == '\n'.code.toByte()) {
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
                expected = labels[currentLabel].getByte(labelByte).toInt() and 0xff
            }
            compare = expected - (data.getByte(lineStart + lineByte).toInt() and 0xff)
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
        ConfigScreenContent(focusRequester, onSave, onReset, onDismiss)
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
