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
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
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
/** The secondary text colour under MusicContentLambda's name. */
@JvmField val secondaryTextColor: Long = subtitleColor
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
                val handler = directionHandler(event, onLeft, onRight, onUp, onDown)
                handler?.invoke()
                handler != null
            }
            .clip(RoundedCornerShape(if (compact) 18.dp else 12.dp))
            .background(background)
            .onFocusChanged { focused = it.isFocused }
            // A selected tag says so to accessibility too.
            .semantics { if (selected) this.selected = true }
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
 * A titled list of songs, one first-commit track row (QueueEntryRow) a song: number, title,
 * duration, "+ Queue" and More (the track menu). OK on a row plays the list from it. The arguments
 * after the view model are the section's defaulted options, which the Java callers leave at their
 * defaults (mask 2040).
 */
@Suppress("UNUSED_PARAMETER")
fun songSection(
    title: String, songs: List<*>, viewModel: PlayerViewModel, modifier: Modifier?, header: Any?, compact: Boolean,
    emptyText: String?, topPadding: Float, onFocus: Any?, onBack: Any?, numbered: Boolean, log: DiagnosticsLog?,
    composer: Composer, changed: Int, defaults: Int,
) = runOn(composer) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = color(textColor), fontSize = 22.sp)
        if (songs.isEmpty()) Text(emptyText ?: "—", color = color(subtitleColor), fontSize = 16.sp)
        trackRows(songs, viewModel) { index ->
            viewModel.playTracks(songs, index, false, false, viewModel.beginPlayIntent("song-section", null))
        }
    }
}

/**
 * The first commit's track rows (QueueEntryRow) for the songs; OK on a row runs onSelected with its
 * index. The songs of a playlist (playlist given) each have Remove, which takes it out of the playlist.
 */
@Composable
fun trackRows(songs: List<*>, viewModel: PlayerViewModel, playlist: PlaylistInfo? = null, onSelected: (Int) -> Unit) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    val taskScope = remember(scope) { ScopeView(scope) }
    val filter = remember(focusManager) { FocusManagerView(focusManager) }
    val select = object : Function1Lambda {
        override fun invoke(index: Any?): Any? {
            onSelected(index as Int)
            return Unit
        }
    }
    val row = QueueEntryRow(songs, -1, "tracks", null, taskScope, select, null, null, false, emptySet<Any>(), null, viewModel, filter, playlist, null)
    songs.forEachIndexed { index, song ->
        androidx.compose.runtime.key((song as TrackInfo).id) {
            row.invoke(null, index, unnamed.Composer.of(currentComposer), 0)
        }
    }
}

/**
 * A track's menu (a track row's long press or More): Play Next, Add to queue, Like or Unlike,
 * Close. Each choice closes it.
 */
fun trackMenu(track: TrackInfo, viewModel: PlayerViewModel, onDismiss: Function0<*>, composer: Composer, changed: Int) = runOn(composer) {
    val first = remember { FocusRequester() }
    androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
        Column(
            Modifier.widthIn(max = 520.dp).background(color(surfaceColor), RoundedCornerShape(24.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(track.title, color = color(textColor), fontSize = 22.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            TvButton(localized("Play Next", "下一首播放"), false, Modifier.focusRequester(first)) {
                onDismiss.invoke()
                playNextTrack(viewModel, track)
            }
            TvButton(localized("Add to queue", "加入队列"), false, Modifier) {
                onDismiss.invoke()
                viewModel.addToQueue(listOf(track))
            }
            TvButton(if (viewModel.isFavorite(track)) localized("Unlike", "取消喜欢") else localized("Like", "喜欢"), false, Modifier) {
                onDismiss.invoke()
                viewModel.toggleFavorite(track)
            }
            TvButton(localized("Close", "关闭"), false, Modifier) { onDismiss.invoke() }
        }
    }
    androidx.compose.runtime.LaunchedEffect(Unit) { focusWhenDrawn(first) }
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
        drawEqualizerBars(state.playing, !focused, currentComposer, 0)
        Column {
            Text(state.title ?: "", color = ink, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            state.artist?.let { Text(it, color = if (focused) Color.Black else color(subtitleColor), fontSize = 12.sp, maxLines = 1) }
        }
    }
}

/**
 * Three equalizer bars that rise and fall while playing (still while paused), in the accent
 * colour when bright, in the text colour otherwise. A restartable group: ToggleAction draws it
 * again on recomposition.
 */
fun drawEqualizerBars(playing: Boolean, bright: Boolean, composer: Composer, changed: Int) {
    val view = unnamed.Composer.of(composer)
    view.startRestartGroup(-1408137771)
    if (changed and 1 != 0 || !view.skipping) {
        runOn(view) {
            val phase = remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
            androidx.compose.runtime.LaunchedEffect(playing) {
                while (playing) androidx.compose.runtime.withFrameNanos { phase.floatValue = (it / 1_000_000L % 900L) / 900f }
            }
            Row(Modifier.height(14.dp), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
                for (bar in 0..2) {
                    val level = if (playing) 0.3f + 0.7f * kotlin.math.abs(kotlin.math.sin((phase.floatValue + bar / 3f) * Math.PI.toFloat())) else 0.3f
                    Box(Modifier.size(3.dp, (14 * level).dp).background(color(if (bright) accentColor else textColor)))
                }
            }
        }
    } else {
        view.skipToGroupEnd()
    }
    view.endRestartGroup()?.block = ToggleAction(changed, playing, bright)
}

// ---- The queue panel and the More actions menu (PlaylistDialogContent2) ----

/** Text colours of the panels: primary and secondary text, a failed and a passed check. */
@JvmField val textPrimary: Long = primaryTextColor
@JvmField val textSecondary: Long = subtitleColor
@JvmField val statusError: Long = highlightColor
@JvmField val statusSuccess: Long = argb(0xFF6FD08C)

/** The queue panel's selected entry (its state holds an index). */
fun selectedIndexOf(selectedIndex: w22): Int = (selectedIndex.value as Number).toInt()

/** A quality's name as the More actions menu shows it, in the composition's language. */
fun qualityLabel(quality: AudioQuality?, composer: Composer): String =
    if (quality is StreamQuality) getQualityLabel(quality, composer) else getQualityLabel(StreamQuality.AUTO, composer)

/** The kit's button under the queue panel's name (ActionButton: Left and Right run their handlers). */
fun tvButton(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onLeft: (() -> Any?)?, onRight: (() -> Any?)?, icon: Any?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
    onClick: (() -> Any?)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = ActionButton(text, modifier, selected, enabled, destructive, compact, onLeft, onRight, icon, onBack, onMenu, onClick, composer, changed, changed1, defaults)

/** One item of the More actions menu: its icon over its label, lit while focused; OK runs onClick. */
fun actionMenuItem(icon: ox0, label: String, requester: lm0, modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) = runOn(composer) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier.focusRequester(requester.real)
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused) accentColor else surfaceColor), RoundedCornerShape(18.dp))
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon's paths drawn straight onto the canvas (a VectorPainter would cache them in a bitmap first).
        val tint = if (focused) Color.Black else color(textColor)
        val paths = remember(icon) {
            icon.real.root.filterIsInstance<androidx.compose.ui.graphics.vector.VectorPath>()
                .map { androidx.compose.ui.graphics.vector.PathParser().addPathNodes(it.pathData).toPath() }
        }
        androidx.compose.foundation.Canvas(Modifier.size(30.dp)) {
            val scale = size.width / icon.real.viewportWidth
            scale(scale, scale, androidx.compose.ui.geometry.Offset.Zero) {
                paths.forEach { drawPath(it, tint) }
            }
        }
        Text(label, color = if (focused) Color.Black else color(textColor), fontSize = 16.sp, maxLines = 1)
    }
}

/** A notice banner (status or playlist message). */
fun notice(text: String, modifier: Modifier, composer: Composer, changed: Int) = runOn(composer) {
    Box(modifier.background(color(surfaceColor), RoundedCornerShape(16.dp)).padding(horizontal = 22.dp, vertical = 12.dp)) {
        Text(text, color = color(textColor), fontSize = 18.sp)
    }
}

/**
 * The exit dialog: the first commit's "Leave ... ?" card (LeaveAppDialogContent: Keep Playing when
 * a song is loaded, Full Exit, Cancel) over the dimmed screen. Its first button takes the focus;
 * Back again leaves as its tip says, keeping the music when a song is loaded, else exiting.
 */
fun exitDialog(hasTrack: Boolean, onKeepPlaying: () -> Unit, onFullExit: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) = runOn(composer) {
    val keep = remember { lm0() }
    val fullExit = remember { lm0() }
    androidx.activity.compose.BackHandler(onBack = if (hasTrack) onKeepPlaying else onFullExit)
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
        LeaveAppDialogContent(hasTrack, keep, action(onKeepPlaying), fullExit, action(onFullExit), action(onCancel))
            .i(unnamed.Composer.of(currentComposer), 0)
    }
    androidx.compose.runtime.LaunchedEffect(hasTrack) { (if (hasTrack) keep else fullExit).requestFocus() }
}

/** The Now Playing error card's fill ("Playback unavailable"). */
@JvmField val activeColor: Long = argb(0xFF2A1C24)

/** A Kotlin () -> Unit as the first commit's Action. */
private fun action(block: () -> Unit): Action = object : Action {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/**
 * The full player (Now Playing): the first commit's TrackPlayerScreen in a box as large as the
 * screen (cover, titles, lyrics, the controls while they show, the "Playback unavailable" card),
 * the playlist message, the queue and the suggestions below it. Back closes an open panel first,
 * then runs onBack. The screen's states: the controls shown (isExpanded), the queue panel and the
 * More actions menu open, the artwork's ambient wash, and how often a key called the controls up.
 */
fun fullPlayer(
    state: MediaTransition, log: DiagnosticsLog?, lyrics: LyricsResult?, lyricsLoading: Boolean, lyricsError: String?,
    suggestions: List<*>, playlists: List<*>, message: String?,
    onAddToPlaylist: (Any?) -> Unit, onCreatePlaylist: (Any?) -> Unit, onPlaySimilar: (Any?) -> Unit,
    onTrackAction: (Any?) -> Unit, onClearMessage: () -> Unit, onBack: () -> Unit,
    onSeekBack: () -> Unit, onSeekForward: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit,
    onTogglePlayback: () -> Unit, onCycleMode: () -> Unit, onCycleModeAgain: () -> Unit, onRetry: () -> Unit,
    quality: StreamQuality?, onQualityChange: (Any?) -> Unit, onSwitchSource: () -> Unit, favorite: Boolean,
    onToggleFavorite: () -> Unit, onStop: () -> Unit, onPlayQueuePosition: (Any?) -> Unit,
    onPlayNext: (Any?) -> Unit, onMoveUp: (Any?) -> Unit, onMoveDown: (Any?) -> Unit, onRemove: (Any?) -> Unit,
    modifier: Modifier, composer: Composer, changed: Int,
) = runOn(composer) {
    // The overlay's buttons (play, next, previous, -10 s, +10 s, mode, like, queue, more), five
    // spare, and the lyrics; the error card's Retry, Next and Back.
    val focus = remember { List(15) { CollectionCallback() } }
    val retryFocus = remember { CollectionCallback() }
    val nextFocus = remember { CollectionCallback() }
    val backFocus = remember { CollectionCallback() }
    val controlsShown = remember { mutableStateOf<Any?>(true) }
    val queueOpen = remember { mutableStateOf<Any?>(false) }
    val moreOpen = remember { mutableStateOf<Any?>(false) }
    val ambient = remember { mutableStateOf<Any?>(null) }
    val playlistsOpen = remember { mutableStateOf<Any?>(false) }
    val qualityOpen = remember { mutableStateOf<Any?>(false) }
    val qualityFocus = remember { FocusRequester() }
    // The queue panel's Close, Play and list; the More actions menu's five items.
    val queuePanel = remember { List(3) { lm0() } }
    val morePanel = remember { List(5) { lm0() } }
    val reveals = remember { IntStateView(androidx.compose.runtime.mutableIntStateOf(0)) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val accent = (ambient.value as? AmbientArtwork)?.accent ?: accentColor
    // A panel that closes hands the focus back to the button that opened it (Queue, More).
    val closeQueue = {
        queueOpen.value = false
        focus[7].requestFocus()
    }
    val closeMore = {
        moreOpen.value = false
        playlistsOpen.value = false
        qualityOpen.value = false
        focus[8].requestFocus()
    }
    val back = {
        when {
            queueOpen.value == true -> closeQueue()
            moreOpen.value == true || playlistsOpen.value == true || qualityOpen.value == true -> closeMore()
            else -> onBack()
        }
    }
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier
            .onPreviewKeyEvent {
                if (it.key != Key.Back) return@onPreviewKeyEvent false
                if (it.type == KeyEventType.KeyUp) back()
                true
            }
            .background(color(backgroundColor)),
    ) {
        val height = maxHeight
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The controls' Like shows whether the song is liked (favorite).
            androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxWidth().height(height)) { CompositionLocalProvider(LocalFavorite provides favorite) {
                TrackPlayerScreen(
                    state, true, PaletteColors(accent), quality, state.playing,
                    focus[0], focus[1], focus[2], focus[3], focus[4], focus[5], focus[6], focus[7], focus[8], focus[9],
                    focus[10], focus[11], focus[12], focus[13], focus[14],
                    action(onSeekBack), action(onSeekForward), action(onPrevious), action(onNext),
                    action(onTogglePlayback), action(onCycleMode), action(onToggleFavorite), action(onCycleModeAgain),
                    queueOpen, moreOpen, ambient, log, lyrics, lyricsLoading, lyricsError, controlsShown, scope, reveals,
                    retryFocus, action(onRetry), nextFocus, backFocus, action(onBack),
                ).invoke(BoxScope(this, maxWidth.value, maxHeight.value, androidx.compose.ui.platform.LocalDensity.current), unnamed.Composer.of(currentComposer), 0)
            } }
            Column(Modifier.padding(horizontal = 52.dp, vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                message?.let { TvButton(it, false, Modifier, onClearMessage) }
                if (suggestions.isNotEmpty()) {
                    Text(localized("You Might Also Like", "猜你喜欢"), color = color(textColor), fontSize = 22.sp)
                    // The first commit's track rows; OK on one plays it after the current track.
                    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<PlayerViewModel>()
                    val shown = suggestions.take(6)
                    trackRows(shown, viewModel) { index -> onPlaySimilar(shown[index]) }
                }
            }
        }
        val view = unnamed.Composer.of(currentComposer)
        if (queueOpen.value == true) {
            // The queue panel (PlaylistDialogContent2 case 0) over the screen; its selection starts
            // at the playing entry and stays inside the queue as it changes (LyricsSearchCoroutine 7).
            val selected = remember { StateView(mutableStateOf<Any?>(state.logicalIndex)) }
            androidx.compose.runtime.LaunchedEffect(state) {
                @Suppress("UNCHECKED_CAST")
                (LyricsSearchCoroutine(state, selected, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
            // The list's selected row takes the focus once the queue it is in is drawn: when the panel
            // opens, and after a move that leaves its button disabled.
            remember { queuePanel[2].focusOnArrival = true }
            androidx.compose.runtime.LaunchedEffect(state.items.map { (it as QueueEntry2).mediaId }) {
                if (queuePanel[2].focusOnArrival) {
                    focusWhenDrawn(queuePanel[2].real)
                    queuePanel[2].focusOnArrival = false
                }
            }
            // A Move Down that makes the entry the last one (a Move Up, the first one) leaves its button disabled: the moved entry's row takes the focus.
            val moveDown = bp { index -> onMoveDown(index); if (index as Int + 2 >= state.items.size) queuePanel[2].focusOnArrival = true }
            val moveUp = bp { index -> onMoveUp(index); if (index as Int <= 1) queuePanel[2].focusOnArrival = true }
            PlaylistDialogContent2(
                state, bp(onPlayQueuePosition), queuePanel[0], zo(closeQueue), selected, queuePanel[1],
                bp(onPlayNext), moveUp, moveDown, bp(onRemove), queuePanel[2],
            ).invoke(view, 0)
        }
        if (moreOpen.value == true) {
            Box(Modifier.fillMaxSize().background(Color(0xB3000000)), contentAlignment = Alignment.Center) {
                // The More actions menu (PlaylistDialogContent2 case 1): add to a playlist, the
                // lyrics, the quality picker, switch source, stop.
                PlaylistDialogContent2(
                    morePanel[0], zo { moreOpen.value = false; playlistsOpen.value = true }, morePanel[1],
                    zo {
                        moreOpen.value = false
                        controlsShown.value = false
                        focus[14].requestFocus()
                    },
                    quality, morePanel[2], zo { moreOpen.value = false; qualityOpen.value = true },
                    morePanel[3], zo { closeMore(); onSwitchSource() }, morePanel[4], zo { moreOpen.value = false; onStop() },
                ).invoke(view, 0)
                androidx.compose.runtime.LaunchedEffect(Unit) { focusWhenDrawn(morePanel[0].real) }
            }
        }
        if (qualityOpen.value == true) {
            Box(Modifier.fillMaxSize().background(Color(0xB3000000)), contentAlignment = Alignment.Center) {
                // The first commit's "Playback Quality" picker (ContentLambda2 case 6), the current
                // quality marked: a choice runs onQualityChange, then closes it.
                ContentLambda2(quality, qualityFocus, AppLogger { onQualityChange(it); closeMore() }, 6).invoke(currentComposer, 0)
                androidx.compose.runtime.LaunchedEffect(Unit) { focusWhenDrawn(qualityFocus) }
            }
        }
        if (playlistsOpen.value == true) {
            // More actions' Playlist: the first commit's "Add to Playlist" dialog (PlaylistDialogContent
            // case 3) over the playlists that can take the song; the song goes to the one picked, or
            // to a new one of the name given. Closing it gives the focus back to More actions.
            AddToPlaylistDialog(playlists, focus[8].real, { playlistsOpen.value = false }, onAddToPlaylist, onCreatePlaylist)
        }
    }
    androidx.compose.runtime.LaunchedEffect(Unit) { focusWhenDrawn(focus[0].real) }
    // An error shown gives the card's Retry the focus a frame later, logged (SourceCoroutine case 13).
    androidx.compose.runtime.LaunchedEffect(state.errorMessage) {
        @Suppress("UNCHECKED_CAST")
        (SourceCoroutine(state, log, retryFocus.real, null, 13) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/** Focuses the requester as soon as what it is attached to is drawn (a lazy list's row may take a few frames). */
private suspend fun focusWhenDrawn(requester: FocusRequester) {
    repeat(10) {
        androidx.compose.runtime.withFrameNanos { }
        if (tryRequestFocus(requester)) return
    }
}

private fun zo(block: () -> Unit): zo0 = object : zo0 {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

private fun bp(block: (Any?) -> Unit): bp0 = object : AppLogger {
    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}

/** A MutableIntState under the first commit's name AnimatedFloat, handing every call to the real one. */
class IntStateView(@JvmField val real: androidx.compose.runtime.MutableIntState) :
    androidx.compose.runtime.MutableIntState by real, AnimatedFloat

/** A lazy list's item scope under the first commit's name ItemScope. */
class ItemScopeView(@JvmField val real: androidx.compose.foundation.lazy.LazyItemScope) :
    androidx.compose.foundation.lazy.LazyItemScope by real, ItemScope {
    override fun equals(other: Any?): Boolean = real == (if (other is ItemScopeView) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}

/** FocusRequester.requestFocus(Enter): whether the focus moved (false while nothing is attached). */
fun tryRequestFocus(requester: FocusRequester): Boolean = requester.requestFocus(androidx.compose.ui.focus.FocusDirection.Enter)

/**
 * Now Playing's background: the artwork's ambient wash when there is one, over the kit's
 * background; it dims a little while the track is paused.
 */
fun drawCoverBackground(ambient: AmbientArtwork?, playing: Boolean, active: Boolean, composer: Composer, changed: Int) = runOn(composer) {
    Box(Modifier.fillMaxSize().background(color(backgroundColor))) {
        if (ambient != null) {
            androidx.compose.foundation.Image(
                ambient.wash.asImageBitmap(), null, Modifier.fillMaxSize(),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                alpha = if (playing || !active) 0.55f else 0.4f,
            )
        }
    }
}

/**
 * The vinyl: the track's artwork as a round cover of size dp with a ring of the accent colour,
 * turning while the track plays (InvokeTask case 23 advances the angle each frame). The artwork
 * URL candidates are tried in turn (CallbackTask cases 3 and 4 log each result); without artwork,
 * or when every candidate fails, the title's first letter stands in.
 */
fun drawVinylCover(state: MediaTransition, log: DiagnosticsLog?, size: Float, ring: Long, active: Boolean, composer: Composer, changed: Int) = runOn(composer) {
    val rotation = remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
    val spinning = active && state.playing
    androidx.compose.runtime.LaunchedEffect(spinning) {
        if (!spinning) return@LaunchedEffect
        val last = kotlin.jvm.internal.Ref.LongRef()
        last.element = androidx.compose.runtime.withFrameNanos { it }
        val step = InvokeTask(23, last, rotation)
        while (true) {
            androidx.compose.runtime.withFrameNanos { step.invoke(it) }
        }
    }
    val candidates = remember(state.artworkUrl) { listOfNotNull(state.artworkUrl) }
    val candidate = remember(state.artworkUrl) { IntStateView(androidx.compose.runtime.mutableIntStateOf(0)) }
    val failed = remember(state.artworkUrl) { StateView(mutableStateOf<Any?>(false)) }
    Box(
        Modifier.size(size.dp)
            .graphicsLayer { rotationZ = rotation.floatValue }
            .clip(CircleShape)
            .background(Color(0xFF101418))
            .border((size / 40f).dp, color(ring), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val url = candidates.getOrNull(candidate.intValue)
        if (url != null && failed.value != true) {
            coil3.compose.AsyncImage(
                model = url, contentDescription = null, modifier = Modifier.fillMaxSize().padding((size / 10f).dp).clip(CircleShape),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                // The first commit's outcomes (CallbackTask): a load is logged with its candidate and
                // host; a failure is logged with its reason and moves on to the next candidate, or
                // marks the artwork failed after the last.
                onSuccess = { if (log != null) CallbackTask(log, candidates, state, candidate, url).invoke(it) },
                onError = { error ->
                    if (log != null) {
                        CallbackTask(log, candidates, candidate, url, failed, 4).invoke(LoadResult(error.result.throwable))
                    } else if (candidate.intValue < candidates.size - 1) candidate.intValue += 1 else failed.value = true
                },
            )
        } else {
            Text((state.title ?: "♪").take(1), color = color(textColor), fontSize = (size / 4f).sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The lyrics of Now Playing: while they load a line says so, without lines the error (or "No
 * lyrics"), else the lines in a list that keeps the line playing at positionMs in view; that line
 * is the highlighted one (ItemRowComposable) and is marked selected for accessibility. The lyric
 * settings apply: size (scaling the rows' text), line spacing, alignment and the glow.
 */
fun drawLyrics(lyrics: LyricsResult?, loading: Boolean, error: String?, positionMs: Long, modifier: Modifier, composer: Composer, changed: Int) = runOn(composer) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val settings = remember { ResourceProvider(context) }
    val alignment = when (settings.lyricsAlignment()) {
        "start" -> Alignment.Start
        "end" -> Alignment.End
        else -> Alignment.CenterHorizontally
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        val lines = lyrics?.lines.orEmpty()
        when {
            loading && lines.isEmpty() -> Text(localized("Loading lyrics…", "正在加载歌词…"), color = color(subtitleColor), fontSize = 20.sp)
            lines.isEmpty() -> Text(error ?: localized("No lyrics", "暂无歌词"), color = color(subtitleColor), fontSize = 20.sp)
            else -> {
                // The line playing now: the last synced line that started at or before the position.
                val current = if (lyrics!!.synced) lines.indexOfLast { (it.timeMs ?: 0L) <= positionMs } else -1
                val listState = androidx.compose.foundation.lazy.rememberLazyListState()
                androidx.compose.runtime.LaunchedEffect(current) {
                    if (current >= 0) listState.animateScrollToItem(maxOf(0, current - 2))
                }
                val row = ItemRowComposable(lines, lyrics, current, accentColor, settings.preferences.getBoolean("lyrics_highlight_glow", true))
                val density = androidx.compose.ui.platform.LocalDensity.current
                androidx.compose.runtime.CompositionLocalProvider(
                    androidx.compose.ui.platform.LocalDensity provides androidx.compose.ui.unit.Density(density.density, density.fontScale * settings.lyricsFontSize() / 25f),
                ) {
                    androidx.compose.foundation.lazy.LazyColumn(
                        Modifier.fillMaxSize(), state = listState, horizontalAlignment = alignment,
                        verticalArrangement = Arrangement.spacedBy((8f * settings.lyricsLineSpacing()).dp),
                    ) {
                        items(lines.size) { index ->
                            // The row fills its box with centred text: the box takes the line's width, so the alignment places the line.
                            Box(Modifier.width(androidx.compose.foundation.layout.IntrinsicSize.Max).semantics { selected = index == current }) {
                                row.invoke(ItemScopeView(this@items), index, unnamed.Composer.of(currentComposer), 0)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Now Playing's controls, shown over the screen's middle: the time line, then a row of buttons
 * (previous, -10 s, play/pause, +10 s, next, play order, like, queue, more actions), each focused
 * through its requester (play first). The queue and More buttons open their panels. The second
 * play-order action co1 hands over has no button of its own.
 */
@Suppress("UNUSED_PARAMETER")
fun drawPlaybackButtons(
    state: MediaTransition, modifier: Modifier, scale: Float, accent: Long, quality: QualityOption?, playing: Boolean,
    playFocus: CollectionCallback, nextFocus: CollectionCallback, previousFocus: CollectionCallback, seekBackFocus: CollectionCallback,
    seekForwardFocus: CollectionCallback, modeFocus: CollectionCallback, likeFocus: CollectionCallback, queueFocus: CollectionCallback,
    moreFocus: CollectionCallback, spare0: CollectionCallback, spare1: CollectionCallback, spare2: CollectionCallback,
    spare3: CollectionCallback, spare4: CollectionCallback, lyricsFocus: CollectionCallback,
    onSeekBack: Action, onSeekForward: Action, onPrevious: Action, onNext: Action, onTogglePlayback: Action,
    onCycleMode: Action, onToggleFavorite: Action, onCycleModeAgain: Action, onOpenQueue: Action, onOpenMore: Action,
    composer: Composer, changed: Int,
) = runOn(composer) {
    fun time(ms: Long) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
    Column(
        modifier.background(Color(0xCC0B1016), RoundedCornerShape((22 * scale).dp)).padding((18 * scale).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy((12 * scale).dp),
    ) {
        Text(
            listOfNotNull(time(state.positionMs) + " / " + time(state.durationMs), (quality as? StreamQuality)?.name).joinToString(" · "),
            color = color(subtitleColor), fontSize = (14 * scale).sp,
        )
        val mode = when (state.playOrder) {
            PlayOrder.SHUFFLE -> localized("Shuffle", "随机播放")
            PlayOrder.REPEAT_ONE -> localized("Repeat one", "单曲循环")
            PlayOrder.REPEAT_ALL -> localized("Repeat all", "列表循环")
            else -> localized("In order", "顺序播放")
        }
        Row(horizontalArrangement = Arrangement.spacedBy((10 * scale).dp), verticalAlignment = Alignment.CenterVertically) {
            TvButton(localized("Previous", "上一首"), false, Modifier.focusRequester(previousFocus.real)) { onPrevious.invoke() }
            TvButton(localized("-10 s", "后退10秒"), false, Modifier.focusRequester(seekBackFocus.real)) { onSeekBack.invoke() }
            TvButton(if (playing) localized("Pause", "暂停") else localized("Play", "播放"), true, Modifier.focusRequester(playFocus.real)) { onTogglePlayback.invoke() }
            TvButton(localized("+10 s", "快进10秒"), false, Modifier.focusRequester(seekForwardFocus.real)) { onSeekForward.invoke() }
            TvButton(localized("Next", "下一首"), false, Modifier.focusRequester(nextFocus.real)) { onNext.invoke() }
            TvButton(mode, false, Modifier.focusRequester(modeFocus.real)) { onCycleMode.invoke() }
            TvButton(if (LocalFavorite.current) localized("Unlike", "取消喜欢") else localized("Like", "喜欢"), false, Modifier.focusRequester(likeFocus.real)) { onToggleFavorite.invoke() }
            TvButton(localized("Queue", "播放队列"), false, Modifier.focusRequester(queueFocus.real)) { onOpenQueue.invoke() }
            TvButton(localized("More actions", "更多操作"), false, Modifier.focusRequester(moreFocus.real)) { onOpenMore.invoke() }
        }
    }
}

/**
 * The kit's button as the Now Playing and queue bodies call it (ActionButton, tvButton): the
 * kit's button (u) whose Left and Right keys run onLeft and onRight when they are given.
 */
fun ActionButton(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onLeft: (() -> Any?)?, onRight: (() -> Any?)?, icon: Any?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
    onClick: (() -> Any?)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = u(
    text,
    if (onLeft == null && onRight == null) modifier else (modifier ?: Modifier).onPreviewKeyEvent { event ->
        val handler = directionHandler(event, onLeft, onRight, null, null)
        if (handler != null && event.type == KeyEventType.KeyDown) handler()
        handler != null
    },
    selected, enabled, destructive, compact, null, null, icon, onBack, onMenu, onClick?.let { click -> { click() } },
    composer, changed, changed1, defaults,
)

/** The handler of the D-pad direction an event's key is, or null for any other key. */
private fun <T> directionHandler(event: androidx.compose.ui.input.key.KeyEvent, onLeft: T?, onRight: T?, onUp: T?, onDown: T?): T? = when (event.key) {
    Key.DirectionLeft -> onLeft
    Key.DirectionRight -> onRight
    Key.DirectionUp -> onUp
    Key.DirectionDown -> onDown
    else -> null
}

/**
 * The kit's button as MusicContentLambda calls it (actionButton): the button (u) whose D-pad keys
 * run onLeft, onRight, onUp and onDown when they are given (each moves the focus on), and whose
 * focus runs onFocus.
 */
fun actionButton(
    text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
    onLeft: (() -> Any?)?, onRight: (() -> Any?)?, onUp: (() -> Any?)?, onDown: (() -> Any?)?, onFocus: (() -> Any?)?,
    onClick: (() -> Any?)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = u(
    text,
    if (onLeft == null && onRight == null && onUp == null && onDown == null) modifier else (modifier ?: Modifier).onPreviewKeyEvent { event ->
        val handler = directionHandler(event, onLeft, onRight, onUp, onDown)
        if (handler != null && event.type == KeyEventType.KeyDown) handler()
        handler != null
    },
    selected, enabled, destructive, compact, onFocus?.let { focus -> { focus() } }, null, null, null, null, onClick?.let { click -> { click() } },
    composer, changed, changed1, defaults,
)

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

private fun titles(list: List<*>?): List<String> = list.orEmpty().map {
    when (it) {
        is TrackInfo -> it.title
        is PlaylistInfo -> it.name
        is Album -> it.name
        is Artist -> it.name
        else -> it.toString()
    }
}

/**
 * A library row picked: an album plays from its first song, an artist plays its albums
 * (ArtistPlaybackLoader); the album and artist pages that would open first are not drawn yet.
 */
private fun play(viewModel: PlayerViewModel, entry: Any?, scope: CoroutineScope) {
    when (entry) {
        is Artist -> playArtist(viewModel, entry, false)
        is Album -> {
            val server = viewModel.activeServer ?: return
            val credential = viewModel.activeServerId ?: return
            scope.launch {
                val album = viewModel.repository.getAlbum(ServerAccount(server.id, server.baseUrl, server.username), credential, entry.id.remote)
                val songs = ((album as? Success)?.data as? AlbumWithSongs)?.songs.orEmpty()
                if (songs.isNotEmpty()) viewModel.playTracks(songs, 0, false, false, viewModel.beginPlayIntent("library-album", null))
            }
        }
    }
}

/** Home: the first commit's rows and the server's and catalogs' shelves (HomeScreen.kt). */
fun homeScreen(
    currentIndex: Int, changed: Int, log: DiagnosticsLog?, railFocus: FocusRequester, contentFocus: FocusRequester,
    onShown: () -> Unit, composer: Composer, state: LibraryUiState, viewModel: PlayerViewModel, modifier: Modifier,
) {
    val group = composer.startRestartGroup(-1580219837)
    runOn(group) { HomeScreen(state, viewModel, log, contentFocus, onShown, modifier) }
    // Its restart lambda is the first commit's ContinuationStarter (mode 1).
    group.endRestartGroup()?.updateScope { next, _ ->
        ContinuationStarter(state, viewModel, Action { onShown() }, CollectionCallback(railFocus), CollectionCallback(contentFocus), log,
            ModifierView.of(modifier), currentIndex, 0).invoke(unnamed.Composer.of(next), changed or 1)
    }
}

/**
 * Library: the first commit's collection grid (CollectionSectionsContent: the LibraryTabsContent
 * header, then the open collection's cards) or the detail a card opened (LibraryScreen.kt).
 */
fun libraryScreen(
    currentIndex: Int, changed: Int, log: DiagnosticsLog?, railFocus: FocusRequester, contentFocus: FocusRequester,
    onShown: () -> Unit, composer: Composer, state: LibraryUiState, viewModel: PlayerViewModel, modifier: Modifier,
) {
    val group = composer.startRestartGroup(-1423415683)
    runOn(group) { LibraryScreen(state, viewModel, log, contentFocus, onShown, modifier) }
    // Its restart lambda is the first commit's ContinuationStarter (mode 0).
    group.endRestartGroup()?.updateScope { next, _ ->
        ContinuationStarter(state, viewModel, Action { onShown() }, CollectionCallback(railFocus), CollectionCallback(contentFocus), currentIndex,
            log, ModifierView.of(modifier), 0).invoke(unnamed.Composer.of(next), changed or 1)
    }
}

/**
 * Search: a list whose content is the first commit's SearchContentBuilder: SearchScreen (title,
 * field, phone-search card), then with a blank query the recent searches (MusicContentLambda case
 * 2) and the discover row; the loading and error lines; with a query the result tabs (ScreenContent
 * kind 1) and the open tab's rows: the songs under their bar (MusicContentLambda case 3: Play All,
 * Shuffle Play, Play Later All, Batch Select), or the albums, artists or playlists (AlbumsItem).
 * The bar's Actions opens the selected songs' menu here (SelectedSongsDialog), a held song its own.
 * While the tab is shown, PhoneSearchServer serves the phone page on the TV's LAN address, shown
 * as a QR code (qrText) and a URL (serverUrl); a query sent from there runs here.
 */
fun searchScreen(
    state: LibraryUiState, viewModel: PlayerViewModel, onShown: () -> Unit, modifier: Modifier,
    contentFocus: FocusRequester, railFocus: FocusRequester, currentIndex: Int, composer: Composer, changed: Int,
) = runOn(composer) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val list = remember(listState) { ListState(listState) }
    val focusManager = FocusManagerView(androidx.compose.ui.platform.LocalFocusManager.current)
    // The requesters the builder hands its rows: the field, the rail, the first recent search, the
    // first discover card, the first result tab, Clear, the songs' Play All and the other tabs' first row.
    val field = remember(contentFocus) { CollectionCallback(contentFocus) }
    val rail = remember(railFocus) { CollectionCallback(railFocus) }
    val history = remember { CollectionCallback(FocusRequester()) }
    val discover = remember { CollectionCallback(FocusRequester()) }
    val tabs = remember { CollectionCallback(FocusRequester()) }
    val clear = remember { CollectionCallback(FocusRequester()) }
    val songsFirst = remember { CollectionCallback(FocusRequester()) }
    val othersFirst = remember { CollectionCallback(FocusRequester()) }
    val qrText = remember { StateView.of(null) }
    val serverUrl = remember { StateView.of(null) }
    // A new search's results open on their first tab that has rows (in the tabs' order).
    val tab = remember(state.searchResults) {
        val found = state.searchResults ?: SearchResult()
        StateView.of(listOf(SearchTab.SONGS to found.songs, SearchTab.ALBUMS to found.albums, SearchTab.PLAYLISTS to found.playlists,
            SearchTab.ARTISTS to found.artists).firstOrNull { it.second.isNotEmpty() }?.first ?: SearchTab.SONGS)
    }
    // The songs' batch selection: its mode, the selected songs' keys and their menu's open flag.
    val selectionMode = remember { StateView.of(false) }
    val selection = remember { StateView.of(emptySet<String>()) }
    val actionsOpen = remember { StateView.of(false) }
    val submit = remember(viewModel) { ContentSlot { viewModel.submitSearch() } }
    // A song held (OK held, the field's hint says) opens its menu: StateResetAction 1 opens it on
    // its actions, 0 closes it.
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val menuPage = remember { mutableStateOf<Any?>(MenuSection.ACTIONS) }
    val menuTrack = remember { mutableStateOf<TrackInfo?>(null) }
    val openMenu: (TrackInfo) -> Unit = remember { { track -> menuTrack.value = track; StateResetAction(menuOpen, menuPage, 1).invoke() } }
    androidx.compose.runtime.DisposableEffect(viewModel) {
        // A query from the phone page runs here as if typed (InvokeTask case 19 posts it to the main thread).
        val server = runCatching {
            PhoneSearchServer(InvokeTask(19, android.os.Handler(android.os.Looper.getMainLooper()), viewModel))
        }.getOrNull()
        qrText.value = server?.searchPageUrl
        serverUrl.value = server?.searchUrl
        DiagnosticsLog.log(viewModel.logger, "Search", if (server == null) "PHONE_SEARCH unavailable" else "PHONE_SEARCH port=${server.serverSocket.localPort}", null, 12)
        onDispose { server?.close() }
    }
    val content = SearchContentBuilder(
        state, true, viewModel, field, rail, scope, list, focusManager, history, discover, tabs, qrText, serverUrl, submit, clear, submit,
        null, tab, songsFirst, othersFirst, selectionMode, selection, actionsOpen,
    )
    Box(modifier) { CompositionLocalProvider(LocalSongActions provides openMenu) { androidx.compose.foundation.lazy.LazyColumn(
        Modifier.padding(top = 8.dp).onFocusChanged { if (it.hasFocus) onShown() }, state = listState,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The builder's rows are Java function objects; it takes the list through ComposeScope.
        content.invoke(ComposeScope(this))
    } }
        val track = menuTrack.value
        if (menuOpen.value == true && track != null) {
            SongActionsDialog(track, viewModel, state, menuPage, songsFirst.real) { StateResetAction(menuOpen, menuPage, 0).invoke() }
        }
        if (actionsOpen.value == true) {
            val keys = selection.value as Set<*>
            val selected = java.util.ArrayList<Any?>((state.searchResults ?: SearchResult()).songs.filter { selectionKey(it) in keys })
            SelectedSongsDialog(selected, viewModel, state, songsFirst.real) { actionsOpen.value = false }
        }
    }
}

/** Whether Now Playing's song is liked, as co1 hands it to fullPlayer. */
private val LocalFavorite = androidx.compose.runtime.compositionLocalOf { false }

/** What a held song row opens: the song's menu, where the search screen provides it. */
val LocalSongActions = androidx.compose.runtime.staticCompositionLocalOf<((TrackInfo) -> Unit)?> { null }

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
