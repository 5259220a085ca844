@file:JvmName("MusicPlayerUiKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * My copy of the app's UI kit (MusicPlayerUiKt): only the members the LX download-route dialog
 * (DownloadRouteContent) calls. Colors are packed Compose color values.
 */

/** A packed Compose color from its ARGB value. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

private fun color(packed: Long) = Color(packed.toULong())

@JvmField val textColor: Long = argb(0xFFF2F5F8)
@JvmField val primaryTextColor: Long = textColor
@JvmField val subtitleColor: Long = argb(0xFF9AA6B2)
@JvmField val accentColor: Long = argb(0xFF4FC3F7)
@JvmField val surfaceColor: Long = argb(0xFF1E2630)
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
