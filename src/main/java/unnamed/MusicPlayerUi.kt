@file:JvmName("MusicPlayerUiKt")

package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The app's UI kit palette (ro1) as packed Compose colors for the Java composable bodies: the
// members ProxyFunction case 17 and LogEntryItem read (the full kit is written in mainscreen).

/** A packed Compose color from its ARGB value. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

@JvmField val backgroundColor: Long = argb(0xFF0B1016)
@JvmField val surfaceColor: Long = argb(0xFF18202A)
@JvmField val textColor: Long = argb(0xFFF2F5F8)
@JvmField val primaryTextColor: Long = textColor
@JvmField val subtitleColor: Long = argb(0xFF9AA6B2)
@JvmField val accentColor: Long = argb(0xFF4FC3F7)

/** ERROR lines of the log viewer. */
@JvmField val highlightColor: Long = argb(0xFFE8616B)

/**
 * A one-line label in the kit's text colour (ProxyFunction case 14 re-runs it; the kit's own body
 * is not in the first commit).
 */
@Composable
fun drawText(text: String) {
    Text(text, color = Color(textColor.toULong()), fontSize = 18.sp, maxLines = 1)
}
/**
 * The app's TV button: a rounded label that lights up while focused. selected keeps it lit,
 * destructive lights it red, compact makes it smaller. onFocus runs when it gains focus, onClick
 * on OK and onLongClick on a long press; Back runs onBack and Menu runs onMenu when they are given.
 * The Java bodies hand over their composer, the original call's change words and its default
 * mask: bit 3 set means enabled takes its default (true).
 */
@OptIn(ExperimentalFoundationApi::class)
fun u(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onFocus: (() -> Unit)?, onLongClick: (() -> Unit)?, icon: Any?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
    onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val isEnabled = defaults and 8 != 0 || enabled
    val content: @Composable () -> Unit = {
        var focused by remember { mutableStateOf(false) }
        val background = when {
            !isEnabled -> Color(0xFF232B3A)
            focused && destructive -> Color(highlightColor.toULong())
            focused -> Color(accentColor.toULong())
            selected -> Color(0xFF263A5C)
            else -> Color(0xFF1E2739)
        }
        Box(
            (modifier ?: Modifier)
                .clip(RoundedCornerShape(if (compact) 14.dp else 18.dp))
                .background(background)
                .onFocusChanged {
                    focused = it.isFocused
                    if (it.isFocused) onFocus?.invoke()
                }
                .onPreviewKeyEvent {
                    val up = it.type == KeyEventType.KeyUp
                    when (it.key.nativeKeyCode) {
                        AndroidKeyEvent.KEYCODE_BACK -> if (onBack != null) { if (up) onBack(); true } else false
                        AndroidKeyEvent.KEYCODE_MENU -> if (onMenu != null) { if (up) onMenu(); true } else false
                        else -> false
                    }
                }
                .combinedClickable(enabled = isEnabled, onLongClick = onLongClick) { onClick?.invoke() }
                .padding(horizontal = if (compact) 16.dp else 24.dp, vertical = if (compact) 8.dp else 12.dp),
        ) {
            Text(
                text,
                color = Color(if (isEnabled) primaryTextColor.toULong() else subtitleColor.toULong()),
                fontSize = if (compact) 15.sp else 18.sp,
                fontWeight = if (selected || focused) FontWeight.Bold else FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * One candidate of the switch-source list (SourceListItem): the track as that source names it,
 * its position among the results, whether it is the source in use, and its actions: use it
 * (onEnable), stop using it (onDisable), and on the first row add a source (onAdd). While a switch
 * is loading the actions wait. A FocusRequester given as focusTarget takes the row's focus.
 */
fun sourceRow(
    index: Int, track: TrackInfo, results: List<*>, viewModel: PlayerViewModel, loading: Boolean, used: Boolean,
    onEnable: () -> Any?, focusTarget: Any?, onAdd: (() -> Any?)?, onDisable: () -> Any?, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth()
                .background(if (used) Color(0xFF263A5C) else Color(surfaceColor.toULong()), RoundedCornerShape(14.dp))
                .padding(horizontal = 18.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(Modifier.weight(1f)) {
                Text(track.title, color = Color(primaryTextColor.toULong()), fontSize = 17.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    listOfNotNull(track.artist, track.id.source, "${index + 1}/${results.size}").joinToString(" · "),
                    color = Color(subtitleColor.toULong()), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
            if (loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            }
            val focus = (focusTarget as? FocusRequester)?.let { Modifier.focusRequester(it) } ?: Modifier
            if (used) {
                Button(onClick = { onDisable() }, enabled = !loading, modifier = focus) { Text("Stop using") }
            } else {
                Button(onClick = { onEnable() }, enabled = !loading, modifier = focus) { Text("Use") }
            }
            if (onAdd != null) {
                Button(onClick = { onAdd() }, enabled = !loading) { Text("Add source") }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * A tag (chip) for the TV remote: it lights up while focused, shows selected with the accent tint,
 * and greys out when disabled. The D-pad handlers, when given, take that direction's key press;
 * onKey sees every key first. compact draws the smaller chip of filter rows.
 */
@Composable
fun drawTag(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    destructive: Boolean = false,
    compact: Boolean = false,
    onLeft: (() -> Unit)? = null,
    onRight: (() -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onDown: (() -> Unit)? = null,
    onKey: ((KeyEvent) -> Boolean)? = null,
    onClick: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val background = when {
        focused && destructive -> Color(0xFFE8616B)
        focused -> Color(0xFF4C8DFF)
        selected -> Color(0xFF243A63)
        else -> Color(0xFF1E2739)
    }
    Box(
        modifier
            .onPreviewKeyEvent { event ->
                if (onKey != null && onKey(event)) return@onPreviewKeyEvent true
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // A direction with a handler is taken here; the others move focus as usual.
                val handler = when (event.key) {
                    Key.DirectionLeft -> onLeft
                    Key.DirectionRight -> onRight
                    Key.DirectionUp -> onUp
                    Key.DirectionDown -> onDown
                    else -> null
                }
                handler?.invoke()
                handler != null
            }
            .clip(RoundedCornerShape(if (compact) 18.dp else 12.dp))
            .background(background)
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = if (compact) 14.dp else 16.dp, vertical = if (compact) 8.dp else 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) Color(0xFFF4F6FB) else Color(0xFFA3AEC2).copy(alpha = 0.5f),
            fontSize = if (compact) 15.sp else 17.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

private fun color(packed: Long) = Color(packed.toULong())

/** The color of a passed check ("OK ..." / "... ms"). */
@JvmField val barColor: Long = argb(0xFF6FD08C)
/** The hint under an empty text field. */
@JvmField val hintColor: Long = argb(0xFF6B7785)

@Suppress("UNCHECKED_CAST")
private fun runOn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** RoundedCornerShape's clip, widthIn(max), height and spacedBy in dp (Dp is a value class, out of Java's reach). */
fun clipRounded(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.background with a packed color (Color is a value class). */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(color(color))

/**
 * A chip button. The Java callers pass null for a defaulted modifier; the fourth argument is
 * whether it can be pressed (DownloadRouteContent passes "not busy" there).
 */
fun drawTag(
    text: String, modifier: Modifier?, selected: Boolean, compact: Boolean, dense: Boolean, disabled: Boolean,
    onRight: (() -> Unit)?, onLeft: (() -> Unit)?, onLongClick: (() -> Unit)?, onBack: (() -> Unit)?,
    onFocused: (() -> Unit)?, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = runOn(composer) {
    var focused by remember { mutableStateOf(false) }
    Box(
        (modifier ?: Modifier)
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused || selected) accentColor else surfaceColor), RoundedCornerShape(20.dp))
            .clickable(enabled = compact || defaults and 8 != 0, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 9.dp),
    ) {
        Text(text, color = if (focused) Color.Black else color(if (compact) textColor else subtitleColor), fontSize = 18.sp, maxLines = 1)
    }
}

/** FocusRequester.requestFocus (its JVM name is mangled for Java). */
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}

/** A focus callback that scrolls the list to index when its row gains the focus. */
fun scrollOnFocus(scope: CoroutineScope, listState: LazyListState, index: Int): (FocusState) -> Unit = { focus ->
    if (focus.isFocused) scope.launch { listState.animateScrollToItem(index) }
}

/**
 * A titled list of songs (title, then "title · artist" per song), as under Now Playing's "You Might
 * Also Like". The arguments after the view model are the section's defaulted options, which the
 * Java callers leave at their defaults (mask 2040).
 */
@Suppress("UNUSED_PARAMETER")
fun songSection(
    title: String, songs: List<*>, viewModel: PlayerViewModel, modifier: Modifier?, header: Any?, compact: Boolean,
    emptyText: String?, topPadding: Float, onFocus: Any?, onBack: Any?, numbered: Boolean, log: DiagnosticsLog?,
    composer: Composer, changed: Int, defaults: Int,
) = runOn(composer) {
    Column(modifier ?: Modifier) {
        Text(title, color = color(textColor), fontSize = 22.sp)
        for (song in songs) {
            val track = song as TrackInfo
            Text(listOfNotNull(track.title, track.artist).joinToString(" · "), color = color(subtitleColor), fontSize = 16.sp, maxLines = 1)
        }
    }
}
