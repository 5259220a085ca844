package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One home row (CallDispatcher.chartSection / mediaRowSection): its title, then its items as cards
 * cardWidth dp wide. The first card takes the focus requester and runs onFocused when it gains the
 * focus; a row without items shows a dash that holds them. Clicking a track plays the row's tracks
 * from it.
 */
@Composable
fun HomeRow(
    title: String, items: List<*>, viewModel: PlayerViewModel?, focus: FocusRequester?, onFocused: (() -> Unit)?,
    cardWidth: Float, key: String, log: DiagnosticsLog?,
) {
    val first = Modifier
        .then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
        .onFocusChanged { if (it.isFocused) onFocused?.invoke() }
    Column(Modifier.padding(top = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = Color(0xFFF4F6FB), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (items.isEmpty()) {
            Text("—", color = Color(0xFFA3AEC2), fontSize = 18.sp, modifier = first.focusable())
        } else {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                itemsIndexed(items) { index, item ->
                    var focused by remember { mutableStateOf(false) }
                    Box(
                        (if (index == 0) first else Modifier)
                            .width(cardWidth.dp)
                            .onFocusChanged { focused = it.isFocused }
                            .background(if (focused) Color(0xFF4F8CFF) else Color(0xFF1C2433), RoundedCornerShape(12.dp))
                            .clickable { play(items, index, viewModel, key, log) }
                            .padding(12.dp),
                    ) {
                        Text(label(item), color = if (focused) Color.Black else Color(0xFFF4F6FB), fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

/** A card's text: a track's title and artist, a playlist's name, a catalog chart's or featured track's title and subtitle. */
private fun label(item: Any?): String = when (item) {
    is TrackInfo -> if (item.artist.isNullOrEmpty()) item.title else item.title + "\n" + item.artist
    is PlaylistInfo -> item.name
    is Song -> if (item.subtitle.isNullOrEmpty()) item.title else item.title + "\n" + item.subtitle
    is FeaturedTrack -> if (item.artist.isNullOrEmpty()) item.title else item.title + "\n" + item.artist
    else -> item.toString()
}

/**
 * A track card plays the row's tracks from it; a catalog's playlist or chart card (a chart row's
 * are charts) opens its tracks; other cards have no action here.
 */
private fun play(items: List<*>, index: Int, viewModel: PlayerViewModel?, key: String, log: DiagnosticsLog?) {
    if (viewModel == null) return
    (items[index] as? Song)?.let { collection -> return viewModel.openCatalogCollection(collection, key.endsWith("charts")) }
    val track = items[index] as? TrackInfo ?: return
    val tracks = items.filterIsInstance<TrackInfo>()
    if (log != null) DiagnosticsLog.log(log, "Home", "HOME_CARD_CLICK shelf=$key index=$index", null, 12)
    viewModel.playTracks(tracks, tracks.indexOf(track), false, false, viewModel.beginPlayIntent("home-card", null))
}
