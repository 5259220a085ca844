@file:JvmName("MusicPlayerUiKt")

package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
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
/** A panel's title (the Diagnostics panel). */
@JvmField val titleColor: Long = primaryTextColor
/** A panel's status message under its buttons (the Diagnostics panel). */
@JvmField val messageColor: Long = accentColor

// The same colors under the names AddSourceScreen reads: c titles, d secondary text, f errors.
@JvmField val c: Long = primaryTextColor
@JvmField val d: Long = subtitleColor
@JvmField val f: Long = highlightColor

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
/** The TV button under the name the Diagnostics panel calls it by. */
fun button(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onFocus: (() -> Unit)?, onLongClick: (() -> Unit)?, icon: Any?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
    onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = u(text, modifier, selected, enabled, destructive, compact, onFocus, onLongClick, icon, onBack, onMenu, onClick, composer, changed, changed1, defaults)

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
    runOn(composer, content)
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
    runOn(composer, content)
}

/**
 * A tag (chip) for the TV remote: it lights up while focused, shows selected with the accent tint,
 * and greys out when disabled. The D-pad handlers, when given, take that direction's key press;
 * onKey sees every key first. compact draws the smaller chip of filter rows.
 */
@Composable
fun drawTag(
    label: String,
    modifier: Modifier? = Modifier,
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
        (modifier ?: Modifier)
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

/** Runs a composable block on the composer a Java body hands over (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
internal fun runOn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** RoundedCornerShape's clip, widthIn(max) and spacedBy in dp (Dp is a value class, out of Java's reach). */
fun clipRounded(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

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

/** The text for the composition's language (Messages.LANGUAGE). */
/** One rounded TV button: accent fill while focused or selected, surface fill otherwise. */
@Composable
private fun TvButton(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused || selected) accentColor else surfaceColor), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 9.dp),
    ) {
        Text(text, color = if (focused) Color.Black else color(textColor), fontSize = 18.sp, maxLines = 1)
    }
}

/**
 * A rail button (Home / Library / Search / Settings). Click selects, the right and down keys run
 * onRight and onDown, gaining focus runs onFocused and then onFocusSelect.
 */
fun railButton(
    text: String, modifier: Modifier, selected: Boolean, compact: Boolean, dense: Boolean, disabled: Boolean,
    onClick: (() -> Unit)?, onRight: (() -> Unit)?, onLongClick: (() -> Unit)?, onDown: (() -> Unit)?,
    onFocused: (() -> Unit)?, onFocusSelect: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = runOn(composer) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier
            .onFocusChanged {
                // Only a change into focus runs the focus callbacks.
                if (it.isFocused && !focused) {
                    onFocused?.invoke()
                    onFocusSelect?.invoke()
                }
                focused = it.isFocused
            }
            .onKeyEvent {
                if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (it.key) {
                    Key.DirectionRight -> onRight?.let { right -> right(); true } ?: false
                    Key.DirectionDown -> onDown?.let { down -> down(); true } ?: false
                    else -> false
                }
            }
            .background(color(if (focused) accentColor else surfaceColor), RoundedCornerShape(22.dp))
            .border(2.dp, if (selected) color(accentColor) else Color.Transparent, RoundedCornerShape(22.dp))
            .clickable(enabled = !disabled) { onClick?.invoke() }
            .padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Text(text, color = if (focused) Color.Black else color(textColor), fontSize = 20.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
    }
}

/** The mini player in the rail: play state, current title and artist; a click opens the full player. */
fun miniPlayer(state: MediaTransition, modifier: Modifier, onOpen: () -> Unit, composer: Composer, changed: Int) = runOn(composer) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused) accentColor else surfaceColor), RoundedCornerShape(20.dp))
            .clickable(onClick = onOpen)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ink = if (focused) Color.Black else color(textColor)
        Text(if (state.playing) "❚❚" else "▶", color = ink, fontSize = 18.sp)
        Column {
            Text(state.title ?: "", color = ink, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            state.artist?.let { Text(it, color = if (focused) Color.Black else color(subtitleColor), fontSize = 12.sp, maxLines = 1) }
        }
    }
}

/** A notice banner (status or playlist message). */
fun notice(text: String, modifier: Modifier, composer: Composer, changed: Int) = runOn(composer) {
    Box(modifier.background(color(surfaceColor), RoundedCornerShape(16.dp)).padding(horizontal = 22.dp, vertical = 12.dp)) {
        Text(text, color = color(textColor), fontSize = 18.sp)
    }
}

/** The exit dialog: keep playing in the background, full exit, or cancel. */
fun exitDialog(hasTrack: Boolean, onKeepPlaying: () -> Unit, onFullExit: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) = runOn(composer) {
    val keep = remember { FocusRequester() }
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 560.dp).background(color(surfaceColor), RoundedCornerShape(24.dp)).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(localized("Exit", "退出"), color = color(textColor), fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(
                if (hasTrack) localized("Keep the music playing in the background, or exit completely?", "在后台继续播放，还是完全退出？") else localized("Exit the app?", "退出应用？"),
                color = color(subtitleColor), fontSize = 16.sp,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TvButton(localized("Keep Playing", "继续播放"), false, Modifier.focusRequester(keep), onKeepPlaying)
                TvButton(localized("Full Exit", "完全退出"), false, Modifier, onFullExit)
                TvButton(localized("Cancel", "取消"), false, Modifier, onCancel)
            }
        }
    }
    androidx.compose.runtime.LaunchedEffect(Unit) { keep.requestFocus() }
}

/**
 * The full player: title, artist, state, the current lyric line, the controls, the playlists to
 * add the song to, the queue (play, move, remove) and suggestions (play, like). Back runs onBack.
 */
fun fullPlayer(
    state: MediaTransition, log: DiagnosticsLog?, lyrics: LyricsResult?, lyricsLoading: Boolean, lyricsError: String?,
    suggestions: List<*>, playlists: List<*>, message: String?,
    onAddToPlaylist: (Any?) -> Unit, onCreatePlaylist: (Any?) -> Unit, onPlaySimilar: (Any?) -> Unit,
    onTrackAction: (Any?) -> Unit, onClearMessage: () -> Unit, onBack: () -> Unit,
    onSeekBack: () -> Unit, onSeekForward: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit,
    onTogglePlayback: () -> Unit, onCycleMode: () -> Unit, onCycleModeAgain: () -> Unit, onRetry: () -> Unit,
    quality: StreamQuality?, onQualityChange: (Any?) -> Unit, onSwitchSource: () -> Unit, favorite: Boolean,
    onToggleFavorite: () -> Unit, onOpenSearch: () -> Unit, onPlayQueuePosition: (Any?) -> Unit,
    onPlayNext: (Any?) -> Unit, onMoveUp: (Any?) -> Unit, onMoveDown: (Any?) -> Unit, onRemove: (Any?) -> Unit,
    modifier: Modifier, composer: Composer, changed: Int,
) = runOn(composer) {
    val play = remember { FocusRequester() }
    Column(
        modifier
            .onPreviewKeyEvent {
                if (it.type == KeyEventType.KeyUp && it.key == Key.Back) { onBack(); true } else it.key == Key.Back
            }
            .background(color(backgroundColor))
            .padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(state.title ?: "", color = color(textColor), fontSize = 34.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(listOfNotNull(state.artist, state.sourceLabel, state.qualityLabel).joinToString(" · "), color = color(subtitleColor), fontSize = 18.sp)
        state.errorMessage?.let { Text(it, color = color(accentColor), fontSize = 16.sp) }
        // The lyric line playing now: the last synced line at or before the position.
        val line = lyrics?.lines?.lastOrNull { (it.timeMs ?: 0L) <= state.positionMs }?.text
        Text(
            when {
                lyricsLoading -> "…"
                lyricsError != null -> lyricsError
                else -> line ?: ""
            },
            color = color(textColor), fontSize = 22.sp,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            TvButton("⏮", false, Modifier, onPrevious)
            TvButton("-10s", false, Modifier, onSeekBack)
            TvButton(if (state.playing) "❚❚" else "▶", false, Modifier.focusRequester(play), onTogglePlayback)
            TvButton("+10s", false, Modifier, onSeekForward)
            TvButton("⏭", false, Modifier, onNext)
            TvButton(state.playOrder?.name ?: "", false, Modifier, onCycleMode)
            TvButton(if (favorite) "♥" else "♡", favorite, Modifier, onToggleFavorite)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each press steps to the next stream quality.
            val qualities = StreamQuality.values()
            TvButton(quality?.name ?: "AUTO", false, Modifier) {
                onQualityChange(qualities[((quality?.ordinal ?: 0) + 1) % qualities.size])
            }
            TvButton(localized("Switch source", "切换音源"), false, Modifier, onSwitchSource)
            TvButton(localized("Retry", "重试"), false, Modifier, onRetry)
            TvButton(localized("Search", "搜索"), false, Modifier, onOpenSearch)
        }
        message?.let { TvButton(it, false, Modifier, onClearMessage) }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            playlists.take(4).forEach { playlist ->
                TvButton("+ " + ((playlist as? PlaylistInfo)?.name ?: playlist.toString()), false, Modifier) { onAddToPlaylist(playlist) }
            }
            TvButton(localized("+ New playlist", "+ 新建歌单"), false, Modifier) { onCreatePlaylist(state.title ?: "") }
        }
        state.queue?.take(8)?.forEachIndexed { index, item ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TvButton("${index + 1}. ${(item as? QueueEntry2)?.title ?: item}", index == state.logicalIndex, Modifier) { onPlayQueuePosition(index) }
                TvButton("⤴", false, Modifier) { onPlayNext(index) }
                TvButton("▲", false, Modifier) { onMoveUp(index) }
                TvButton("▼", false, Modifier) { onMoveDown(index) }
                TvButton("✕", false, Modifier) { onRemove(index) }
            }
        }
        suggestions.take(6).forEach { track ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TvButton((track as? TrackInfo)?.title ?: track.toString(), false, Modifier) { onPlaySimilar(track) }
                TvButton("♡", false, Modifier) { onTrackAction(track) }
            }
        }
    }
    androidx.compose.runtime.LaunchedEffect(Unit) { play.requestFocus() }
}

/** A list screen: a title, then each row as a focusable button; the first takes the focus request. */
@Composable
private fun ListScreen(title: String, rows: List<String>, first: FocusRequester, modifier: Modifier, onFocused: () -> Unit) {
    Column(modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = color(textColor), fontSize = 28.sp, fontWeight = FontWeight.Bold)
        if (rows.isEmpty()) {
            Text("—", color = color(subtitleColor), fontSize = 18.sp, modifier = Modifier.focusRequester(first).focusable())
        }
        rows.take(20).forEachIndexed { index, row ->
            TvButton(row, false, if (index == 0) Modifier.focusRequester(first).onFocusChanged { if (it.isFocused) onFocused() } else Modifier) {}
        }
    }
}

private fun titles(list: List<*>?): List<String> = list.orEmpty().map { (it as? TrackInfo)?.title ?: (it as? PlaylistInfo)?.name ?: it.toString() }

/**
 * Home: the rows Charts, Recently played, Discover and Liked songs (HomeSectionFunction cases 0-3).
 * The first row shown takes the content focus and the shown action; the others share one requester.
 */
fun homeScreen(
    currentIndex: Int, changed: Int, log: DiagnosticsLog?, railFocus: FocusRequester, contentFocus: FocusRequester,
    onShown: () -> Unit, composer: Composer, state: LibraryUiState, viewModel: PlayerViewModel, modifier: Modifier,
) = runOn(composer) {
    val otherRows = remember { FocusRequester() }
    val shown = remember(onShown) { Action { onShown() } }
    androidx.compose.foundation.lazy.LazyColumn(modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // While loading or after a failure no row takes the content focus: the status line holds it.
        if (state.loading || state.errorMessage != null) {
            item(key = "status") {
                Text(
                    state.errorMessage ?: localized("Loading…", "加载中…"), color = color(subtitleColor), fontSize = 18.sp,
                    modifier = Modifier.focusRequester(contentFocus).onFocusChanged { if (it.isFocused) onShown() }.focusable(),
                )
            }
        }
        for (variant in 0..3) {
            item(key = variant) {
                HomeSectionFunction(state, state.loading, state.errorMessage != null, contentFocus, otherRows, shown, viewModel, null, log, variant)
                    .invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * Library: the first commit's header (LibraryTabsContent: title and count, Back, the Albums /
 * Artists / Playlists tags, Filter / Sort, + New Playlist, Clear), then the open collection's items.
 */
fun libraryScreen(
    currentIndex: Int, changed: Int, log: DiagnosticsLog?, railFocus: FocusRequester, contentFocus: FocusRequester,
    onShown: () -> Unit, composer: Composer, state: LibraryUiState, viewModel: PlayerViewModel, modifier: Modifier,
) = runOn(composer) {
    val tab = state.collection ?: CollectionState.ALBUMS
    // The playlists tab lists the local playlists, then the server's; a playlist opens its actions.
    val playlistItems = state.localPlaylists + state.playlists
    val selectedPlaylist = remember { mutableStateOf<Any?>(null) }
    val items = when (tab) {
        CollectionState.ALBUMS -> titles(state.albums)
        CollectionState.ARTISTS -> titles(state.artists)
        CollectionState.PLAYLISTS -> titles(playlistItems)
    }
    // The header's tags: Back, the three tabs, Filter / Sort and Clear each take a focus requester;
    // the tab row's "down" goes to Filter, Back's "down" to the open tab.
    val back = remember { FocusRequester() }
    val albums = remember { FocusRequester() }
    val artists = remember { FocusRequester() }
    val playlists = remember { FocusRequester() }
    val filter = remember { FocusRequester() }
    val clear = remember { FocusRequester() }
    val openTab = when (tab) { CollectionState.ALBUMS -> albums; CollectionState.ARTISTS -> artists; CollectionState.PLAYLISTS -> playlists }
    val sort = remember { mutableStateOf<Any?>("Default") }
    val all = localized("All", "全部")
    val shown = remember { mutableStateOf<Any?>(all) }
    val filters = remember { CollectionFilterState(sort, shown) }
    val filterOpen = remember { mutableStateOf<Any?>(false) }
    val newPlaylistOpen = remember { mutableStateOf<Any?>(false) }
    val applied = remember { mutableStateOf<Any?>(false) }
    val header = LibraryTabsContent(
        back, openTab, log, tab, filters, viewModel, items.size, albums, artists, playlists, filter,
        shown.value != all, androidx.compose.ui.platform.LocalFocusManager.current, filterOpen,
        newPlaylistOpen, localized("Sort: ", "排序：") + sort.value, shown.value.toString(), clear, all, applied,
    )
    // The first commit draws the header as a lazy list's first item; its body does not read the
    // item scope, so a scrolling column holds it here.
    Box(modifier) {
        Column(
            Modifier.padding(top = 8.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            header.invoke(null, currentComposer, 0)
            if (items.isEmpty()) {
                Text("—", color = color(subtitleColor), fontSize = 18.sp, modifier = Modifier.focusRequester(contentFocus).focusable())
            }
            items.take(200).forEachIndexed { index, row ->
                TvButton(row, false, if (index == 0) Modifier.focusRequester(contentFocus).onFocusChanged { if (it.isFocused) onShown() } else Modifier) {
                    if (tab == CollectionState.PLAYLISTS) selectedPlaylist.value = (playlistItems[index] as PlaylistInfo).sourceId
                }
            }
        }
        if (newPlaylistOpen.value == true) NewPlaylistDialog(viewModel, newPlaylistOpen, openTab)
        // The playlist as the state shows it now: renamed at once, gone once deleted.
        (playlistItems.firstOrNull { (it as PlaylistInfo).sourceId == selectedPlaylist.value } as PlaylistInfo?)?.let { playlist ->
            PlaylistActionsDialog(playlist, viewModel, openTab) { selectedPlaylist.value = null }
        }
    }
}

/**
 * Search: the first commit's SearchScreen (title, field, phone-search card) over the rows
 * SearchContentBuilder adds, in its order: with a blank query the recent searches and the
 * discover row; the loading and error lines; with a query the result tabs (Songs, Albums,
 * Playlists, Artists, each with its count) and the open tab's rows (SongRows, AlbumsItem).
 * SearchContentBuilder itself builds the recent searches with MusicContentLambda and the tabs with
 * ScreenContent, which are not in the build yet: until they are, the two rows are drawn here, the
 * recent searches with the first commit's chips (MultiBranchFunction case 1).
 * While the tab is shown, PhoneSearchServer serves the phone page on the TV's LAN address, shown
 * as a QR code (qrText) and a URL (serverUrl); a query sent from there runs here.
 */
fun searchScreen(
    state: LibraryUiState, viewModel: PlayerViewModel, onShown: () -> Unit, modifier: Modifier,
    contentFocus: FocusRequester, railFocus: FocusRequester, currentIndex: Int, composer: Composer, changed: Int,
) = runOn(composer) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // The first element of each row under the field, which the field's Down and the tabs' Down request.
    val history = remember { CollectionCallback(FocusRequester()) }
    val discover = remember { CollectionCallback(FocusRequester()) }
    val tabs = remember { CollectionCallback(FocusRequester()) }
    val songsFirst = remember { CollectionCallback(FocusRequester()) }
    val othersFirst = remember { CollectionCallback(FocusRequester()) }
    val actionsOpen = remember { mutableStateOf(false) }
    val qrText = remember { mutableStateOf<String?>(null) }
    val serverUrl = remember { mutableStateOf<String?>(null) }
    val tab = remember { mutableStateOf<Any?>(SearchTab.SONGS) }
    val selectionMode = remember { mutableStateOf<Any?>(false) }
    val selection = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val submit = remember(viewModel) { ContentSlot { viewModel.submitSearch() } }
    // A song held (OK held, the field's hint says) opens its menu: StateResetAction 1 opens it on
    // its actions, 0 closes it.
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val menuPage = remember { mutableStateOf<Any?>(MenuSection.ACTIONS) }
    val menuTrack = remember { mutableStateOf<TrackInfo?>(null) }
    val openMenu: (TrackInfo) -> Unit = remember { { track -> menuTrack.value = track; StateResetAction(menuOpen, menuPage, 1).invoke() } }
    androidx.compose.runtime.DisposableEffect(viewModel) {
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        // A query from the phone page runs as if typed here.
        val server = runCatching {
            PhoneSearchServer { query -> main.post { viewModel.updateSearchQuery(query as String); viewModel.submitSearch() }; Unit }
        }.getOrNull()
        qrText.value = server?.searchPageUrl
        serverUrl.value = server?.searchUrl
        DiagnosticsLog.log(viewModel.logger, "Search", if (server == null) "PHONE_SEARCH unavailable" else "PHONE_SEARCH port=${server.serverSocket.localPort}", null, 12)
        onDispose { server?.close() }
    }
    val showCategories = true
    val field = SearchScreen(state, viewModel, contentFocus, railFocus, showCategories, scope, actionsOpen, listState, history.real, discover.real, tabs.real, qrText, serverUrl)
    val query = state.searchQuery.orEmpty()
    val result = state.searchResults ?: SearchResult()
    Box(modifier) { CompositionLocalProvider(LocalSongActions provides openMenu) { androidx.compose.foundation.lazy.LazyColumn(
        Modifier.padding(top = 8.dp).onFocusChanged { if (it.hasFocus) onShown() }, state = listState,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The rows' bodies are Java function objects; the list takes them through ComposeScope.
        val rows = ComposeScope(this)
        item { field.invoke(this, currentComposer, 0) }
        if (query.isBlank() && state.searchHistory.isNotEmpty()) {
            item { recentSearches(state, viewModel, scope, history, submit) }
        }
        if (query.isBlank() && state.homeRecommendations.isNotEmpty()) {
            LazyItems.item(rows, "search-discover-tracks", ActionSlot(265682192, true, DiscoverSection(state, viewModel, discover, submit, null, 0)), 2)
        } else if (query.isBlank() && state.lxCharts.isNotEmpty()) {
            LazyItems.item(rows, "search-discover-charts", ActionSlot(332300359, true, DiscoverSection(state, viewModel, discover, submit, null, 1)), 2)
        }
        if (state.searchLoading) {
            LazyItems.item(rows, null, CallDispatcher.loadingItem, 3)
        }
        state.searchError?.let { error -> LazyItems.item(rows, null, ActionSlot(811144898, true, MessageItem(error, 1)), 3) }
        if (query.trim().length >= 2 && showCategories) {
            item("search-categories") { resultTabs(result, tab, tabs, songsFirst, othersFirst) }
        }
        val open = tab.value
        if (open == SearchTab.SONGS && result.songs.isNotEmpty()) {
            val songs = result.songs
            LazyItems.items(rows, songs.size, ItemProvider(16, TypeAdapterDispatch(1), songs), ListItemGetter(9, songs),
                ActionSlot(2039820996, true, SongRows(songs, othersFirst, null, result, scope, viewModel, selection, selectionMode, songsFirst)))
        }
        if (open == SearchTab.ALBUMS && result.albums.isNotEmpty()) {
            LazyItems.item(rows, null, ActionSlot(59089804, true, AlbumsItem(result, viewModel, othersFirst, null, tabs, 1)), 3)
        }
        if (open == SearchTab.ARTISTS && result.artists.isNotEmpty()) {
            LazyItems.item(rows, null, ActionSlot(-2140041941, true, AlbumsItem(result, viewModel, othersFirst, null, tabs, 2)), 3)
        }
        if (open == SearchTab.PLAYLISTS && result.playlists.isNotEmpty()) {
            LazyItems.item(rows, null, ActionSlot(-44206390, true, AlbumsItem(result, viewModel, othersFirst, null, tabs, 0)), 3)
        }
        if (query.trim().length >= 2 && !state.searchLoading && state.searchError == null && !showCategories) {
            LazyItems.item(rows, null, CallDispatcher.placeholderItem, 3)
        }
    } }
        val track = menuTrack.value
        if (menuOpen.value == true && track != null) {
            SongActionsDialog(track, viewModel, state, menuPage, songsFirst.real) { StateResetAction(menuOpen, menuPage, 0).invoke() }
        }
    }
}

/** What a held song row opens: the song's menu, where the search screen provides it. */
val LocalSongActions = androidx.compose.runtime.staticCompositionLocalOf<((TrackInfo) -> Unit)?> { null }

/**
 * The recent searches, until MusicContentLambda (case 2) draws them: the title with Clear, then
 * the first commit's chips (MultiBranchFunction case 1): a chip puts its query in the box and runs it.
 */
@Composable
private fun recentSearches(state: LibraryUiState, viewModel: PlayerViewModel, scope: CoroutineScope, first: CollectionCallback, submit: ContentSlot) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(localized("Recent Searches", "最近搜索"), color = color(primaryTextColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            drawTag(localized("Clear", "清除"), compact = true) { viewModel.clearSearchHistory() }
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = MultiBranchFunction(state, first.real, submit, viewModel, scope, first.real, 1) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
    }
}

/**
 * The result tabs, until ScreenContent (kind 1) draws them: Songs, Albums, Playlists, Artists for
 * the kinds found, each with its count; OK opens a tab, Down enters it (the songs, else the
 * tab's first row).
 */
@Composable
private fun resultTabs(result: SearchResult, tab: androidx.compose.runtime.MutableState<Any?>, first: CollectionCallback, songsFirst: CollectionCallback, othersFirst: CollectionCallback) {
    val tabs = listOfNotNull(
        if (result.songs.isNotEmpty()) SearchTab.SONGS to localized("Songs ${result.songs.size}", "歌曲 ${result.songs.size}") else null,
        if (result.albums.isNotEmpty()) SearchTab.ALBUMS to localized("Albums ${result.albums.size}", "专辑 ${result.albums.size}") else null,
        if (result.playlists.isNotEmpty()) SearchTab.PLAYLISTS to localized("Playlists ${result.playlists.size}", "歌单 ${result.playlists.size}") else null,
        if (result.artists.isNotEmpty()) SearchTab.ARTISTS to localized("Artists ${result.artists.size}", "歌手 ${result.artists.size}") else null,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        tabs.forEachIndexed { index, (kind, label) ->
            drawTag(label, if (index == 0) Modifier.focusRequester(first.real) else Modifier, selected = tab.value == kind, compact = true,
                onDown = { CollectionCallback.run(if (kind == SearchTab.SONGS && result.songs.isNotEmpty()) songsFirst else othersFirst) }) { tab.value = kind }
        }
    }
}

/** The playlist message shows for three seconds while the player is collapsed, then clears. */
fun messageEffect(viewModel: PlayerViewModel, expanded: State<*>, state: State<*>): suspend CoroutineScope.() -> Unit = {
    if ((state.value as LibraryUiState).playlistActionMessage != null && expanded.value != true) {
        delay(3000)
        viewModel.clearPlaylistActionMessage()
    }
}

/** Back to Home (UiActionRunner stage 1): each list left behind scrolls back to its top. */
fun scrollToTop(lists: List<LazyListState>): suspend CoroutineScope.() -> Unit = {
    lists.forEach { it.scrollToItem(0) }
}

/** A quality's name as the quality dialog lists it, in the composition's language. */
@OptIn(InternalComposeApi::class)
fun getQualityLabel(quality: StreamQuality, composer: Composer): String = when (quality) {
    StreamQuality.AUTO -> StringResources.pick(composer.consume(Messages.LANGUAGE), "Auto", "自动")
    StreamQuality.ORIGINAL -> StringResources.pick(composer.consume(Messages.LANGUAGE), "Original", "原始音质")
    else -> "${quality.maxBitRate} kbps"
}

/** The now-playing song header: title, artist and the like button. */
fun drawSongHeader(state: MediaTransition, modifier: Modifier, onToggleFavorite: () -> Unit, composer: Composer, changed: Int) = runOn(composer) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(state.title ?: "", color = color(textColor), fontSize = 30.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(state.artist ?: "", color = color(subtitleColor), fontSize = 18.sp, maxLines = 1)
        }
        TvButton("♡", false, Modifier, onToggleFavorite)
    }
}

/** An avatar: the first letter of name in a circle, with the caption beside it. */
fun drawAvatar(changed: Int, composer: Composer, modifier: Modifier, name: String, caption: String) = runOn(composer) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(48.dp).background(color(accentColor), CircleShape), contentAlignment = Alignment.Center) {
            Text(name.take(1).uppercase(), color = Color.Black, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        Column {
            Text(name, color = color(textColor), fontSize = 18.sp)
            Text(caption, color = color(subtitleColor), fontSize = 14.sp)
        }
    }
}

/** A titled section. */
fun section(title: String, modifier: Modifier, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = runOn(composer) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = color(textColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        content(currentComposer, 0)
    }
}

/** A rounded panel of the given packed color. */
fun panel(modifier: Modifier, background: Long, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = runOn(composer) {
    Box(modifier.background(color(background), RoundedCornerShape(20.dp)).padding(20.dp)) {
        content(currentComposer, 0)
    }
}

/** Create a playlist named name and add the song? Create hands the name on; Cancel closes. */
fun playlistPrompt(name: String, onCreate: (Any?) -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) = runOn(composer) {
    Column(Modifier.background(color(surfaceColor), RoundedCornerShape(20.dp)).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(localized("New playlist", "新建歌单") + " \"$name\"", color = color(textColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TvButton(localized("Create", "创建"), false, Modifier) { onCreate(name) }
            TvButton(localized("Cancel", "取消"), false, Modifier) { onCancel() }
        }
    }
}

/** The URL / API sources: each by name and address; Clear empties the cache of the one pressed, Sign in opens the login. */
fun urlSourcePanel(store: UrlSourceStore, onClearCache: (Any?) -> Any?, onLogin: () -> Any?, composer: Composer, changed: Int) = runOn(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        store.loadSources().forEach { source ->
            TvButton("${source.name} · ${source.baseUrl}", source.enabled, Modifier) { onClearCache(source) }
        }
        TvButton(localized("Sign in", "登录"), false, Modifier) { onLogin() }
    }
}

/** The text colors under PlaylistDialogContent's names for them. */
@JvmField val primaryText: Long = primaryTextColor
@JvmField val secondaryText: Long = subtitleColor

/** The kit's button (u) under PlaylistDialogContent's name for it. */
fun dialogButton(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onFocus: (() -> Unit)?, onLongClick: (() -> Unit)?, icon: Any?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
    onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = u(text, ModifierView.real(modifier), selected, enabled, destructive, compact, onFocus, onLongClick, icon, onBack, onMenu, onClick, composer, changed, changed1, defaults)
