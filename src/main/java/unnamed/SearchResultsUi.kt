package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The rows of the search list that SearchContentBuilder adds (their bodies are not in the first
// commit, so they are written from its calls): the songs, the albums / artists / playlists, the
// discover row, the error line and the loading line.

private fun color(packed: Long) = Color(packed.toULong())

/**
 * One song of the songs tab (SearchContentBuilder's items content; its arguments in the
 * builder's order): the rows follow the songs' bar (MusicContentLambda case 3), whose Play All
 * holds the requester the tab's Down requests (onShowAll). Picking a song plays the songs from it;
 * in the batch selection mode (selectionMode) it selects or unselects the song instead (selection
 * holds the songs' selectionKey).
 */
class SongRows(
    private val songs: List<*>,
    private val onRetry: CollectionCallback?,
    private val tracker: SourceCache?,
    private val result: SearchResult,
    private val scope: CoroutineScope,
    private val viewModel: PlayerViewModel,
    private val selection: MutableState<Any?>,
    private val selectionMode: MutableState<Any?>,
    private val onShowAll: CollectionCallback?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val track = songs[i] as TrackInfo
        runOn(composer as Composer) {
            val key = selectionKey(track)
            val selecting = selectionMode.value == true
            val selected = (selection.value as? Set<*>)?.contains(key) == true
            val actions = LocalSongActions.current
            ResultRow(
                track.title,
                listOfNotNull(track.artist, track.album, catalogName(track.id.source)).joinToString(" · "),
                Modifier,
                selected,
                onLongClick = actions?.let { open -> { open(track) } },
            ) {
                if (selecting) {
                    val keys = (selection.value as? Set<*>).orEmpty()
                    selection.value = if (key in keys) keys - key else keys + key
                } else {
                    val tracks = songs.filterIsInstance<TrackInfo>()
                    viewModel.playTracks(tracks, i, false, false, viewModel.beginPlayIntent("search-song", key))
                }
            }
        }
        return Unit
    }
}

/**
 * The albums (kind 1), artists (kind 2) or playlists (kind 0) tab of the results: a row each, the
 * first taking the tab's focus requester (onRetry, which the tab's Down requests). An album or a
 * playlist plays when picked; an artist runs a search for the artist's name.
 */
class AlbumsItem(
    private val result: SearchResult,
    private val viewModel: PlayerViewModel,
    private val onRetry: CollectionCallback?,
    private val tracker: SourceCache?,
    private val onSearchSubmit: CollectionCallback?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        runOn(composer as Composer) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                val first = if (onRetry != null) Modifier.focusRequester(onRetry.real) else Modifier
                when (kind) {
                    1 -> result.albums.forEachIndexed { i, album ->
                        ResultRow(album.name, album.artist.orEmpty(), if (i == 0) first else Modifier, false) { viewModel.playFound(album.id, false) }
                    }
                    2 -> result.artists.forEachIndexed { i, artist ->
                        ResultRow(artist.name, artist.albumCount?.let { "$it albums" }.orEmpty(), if (i == 0) first else Modifier, false) {
                            viewModel.updateSearchQuery(artist.name)
                            viewModel.submitSearch()
                        }
                    }
                    else -> result.playlists.forEachIndexed { i, playlist ->
                        ResultRow(playlist.name, playlist.songCount?.let { "$it songs" }.orEmpty(), if (i == 0) first else Modifier, false) { viewModel.playFound(playlist.sourceId, true) }
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The discover row shown while the query is blank: the home recommendations (kind 0) or the LX
 * charts (kind 1), as the home rows draw them; its first card takes onPlaylistClick.
 */
class DiscoverSection(
    private val state: LibraryUiState,
    private val viewModel: PlayerViewModel,
    private val onPlaylistClick: CollectionCallback?,
    private val trackState: ContentSlot?,
    private val tracker: SourceCache?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        runOn(composer as Composer) {
            val title = if (kind == 0) localized("Discover", "发现") else localized("Charts", "排行榜")
            HomeRow(title, if (kind == 0) state.homeRecommendations else state.lxCharts, viewModel, onPlaylistClick?.real, null, 180f,
                if (kind == 0) "search-discover-tracks" else "search-discover-charts", viewModel.logger)
        }
        return Unit
    }
}

/** A message line of the list: kind 1 is the search's error. */
class MessageItem(private val message: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        runOn(composer as Composer) {
            Text(message, color = color(if (kind == 1) highlightColor else subtitleColor), fontSize = 18.sp, modifier = Modifier.padding(vertical = 6.dp))
        }
        return Unit
    }
}

/** The loading line of the search list (CallDispatcher.loadingItem). */
fun loadingItem(): @Composable LazyItemScope.() -> Unit = {
    Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
        Text(localized("Searching…", "正在搜索…"), color = color(subtitleColor), fontSize = 18.sp)
    }
}

/** The list's end when the results have no tabs (CallDispatcher.placeholderItem): room below the last row. */
fun placeholderItem(): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(96.dp))
}

/** A result row: title over details; lit while focused or selected; OK picks it. */
@Composable
private fun ResultRow(title: String, details: String, modifier: Modifier, selected: Boolean, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused) accentColor else if (selected) argb(0xFF263A5C) else surfaceColor), RoundedCornerShape(14.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
    ) {
        Text(title, color = if (focused) Color.Black else color(primaryTextColor), fontSize = 18.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (details.isNotEmpty()) {
            Text(details, color = if (focused) Color.Black else color(subtitleColor), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A song's key in the songs' batch selection: its source and id. */
fun selectionKey(track: TrackInfo): String = track.id.source + ":" + track.id.remote

/** The catalog an "lxmeta:<catalog>" track comes from, by name; null for the server's tracks. */
private fun catalogName(source: String): String? = when (PlayerViewModel.parseMetaType(source)) {
    MusicSource.QQ -> "QQ"
    MusicSource.NETEASE -> "NetEase"
    MusicSource.KUGOU -> "Kugou"
    MusicSource.KUWO -> "Kuwo"
    null -> null
}

/** Plays an album (or a playlist) of the active server found by the search, from its first song. */
private fun PlayerViewModel.playFound(id: SourceId, playlist: Boolean) {
    val server = activeServer ?: return
    val key = activeServerId ?: return
    if (server.id != id.source) return
    viewModelScope.launch {
        val account = ServerAccount(server.id, server.baseUrl, server.username)
        val result = if (playlist) repository.getPlaylist(account, key, id.remote) else repository.getAlbum(account, key, id.remote)
        val songs = ((result as? Success)?.data as? AlbumWithSongs)?.songs ?: ((result as? Success)?.data as? PlaylistWithSongs)?.songs ?: return@launch
        if (songs.isNotEmpty()) playTracks(songs, 0, false, false, beginPlayIntent(if (playlist) "search-playlist" else "search-album", null))
    }
}
