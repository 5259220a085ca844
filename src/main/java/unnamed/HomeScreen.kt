@file:JvmName("HomeScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The Home tab: the first commit's rows (HomeSectionFunction: Charts, Recently played, Discover,
// Liked songs), then the server's shelves (recently added albums, its playlists) and the public
// catalogs' playlists; a card opens its detail here.

private fun color(packed: Long) = Color(packed.toULong())

/** The UI kit's shelves under the name the first commit's home bodies call them by. */
object UiHelpers {
    /**
     * A titled shelf of cards (NavidromePlaylistsContent's "Navidrome · Playlists" and the home's
     * other shelves): albums, playlists or charts with their covers; a click hands the card's item
     * to the open action. The focus target, when given, takes the first card; a shelf without
     * items shows a dash that holds it (a FocusRequester, or one held by a FocusTarget). The arguments after the card width (the shelf's scroll
     * state and long press) are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaShelf(
        title: String, items: List<*>, viewModel: PlayerViewModel, openAction: Any?, focusTarget: Any?, unused: Any?,
        expanded: Boolean, moreAction: Any?, cardWidth: Float, scrollState: Any?, key: String, onLongPress: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = runOn(composer) {
        Shelf(title, items, viewModel, opener(openAction), (focusTarget as? FocusTarget)?.real ?: focusTarget as? FocusRequester, cardWidth)
    }
}

/**
 * The open action as a one-argument function. PlaylistOpenAction, PlayerAction and PlaylistClickLambda are plain actions too (Function0s),
 * so a Kotlin function-type cast reads its arity as 0: it is called through its own class.
 */
private fun opener(openAction: Any?): Function1<*, *>? = when (openAction) {
    is PlaylistOpenAction -> { item: Any? -> openAction.invoke(item) }
    is PlayerAction -> { item: Any? -> openAction.invoke(item) }
    is PlaylistClickLambda -> { item: Any? -> openAction.invoke(item) }
    else -> openAction as? Function1<*, *>
}

/**
 * The first commit's card press effect (ScaleEffect, a layer block): a focused card held down grows
 * by 2.5% about its centre. The block fills the layer's shape, whose values go to the real layer.
 */
private fun Modifier.pressScale(pressed: Boolean, focused: Boolean) = graphicsLayer {
    val layer = GraphicsLayer()
    ScaleEffect(pressed, focused).apply(layer)
    scaleX = layer.scaleX
    scaleY = layer.scaleY
    transformOrigin = TransformOrigin(Float.fromBits((layer.transformOrigin ushr 32).toInt()), Float.fromBits(layer.transformOrigin.toInt()))
}

@Composable
private fun Shelf(title: String, items: List<*>, viewModel: PlayerViewModel, open: Function1<*, *>?, focus: FocusRequester?, cardWidth: Float) {
    val first = if (focus != null) Modifier.focusRequester(focus) else Modifier
    Column(Modifier.padding(top = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = color(textColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (items.isEmpty()) {
            Text("—", color = color(subtitleColor), fontSize = 18.sp, modifier = first.focusable())
        } else {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                itemsIndexed(items) { index, item ->
                    var focused by remember { mutableStateOf(false) }
                    // OK held down on the card (the held-card modifier's press callback).
                    var pressed by remember { mutableStateOf(false) }
                    val onPress = remember { object : AppLogger { override fun invoke(down: Any?): Any? { pressed = down as Boolean; return Unit } } }
                    val (name, subtitle, artwork) = shelfText(item)
                    Column(
                        (if (index == 0) first else Modifier).width(cardWidth.dp)
                            .onFocusChanged { focused = it.isFocused }
                            .pressScale(pressed, focused)
                            // The first commit's held-card modifier: OK opens the card; shelf cards have no long press.
                            .composed {
                                val click = remember(item, open) { object : Action { override fun invoke(): Any? = @Suppress("UNCHECKED_CAST") (open as Function1<Any?, Any?>?)?.invoke(item) } }
                                GestureLongPressFactory(click, null, onPress, true).invoke(this, unnamed.Composer.of(currentComposer), 0) as Modifier
                            }
                            .border(2.dp, if (focused) color(accentColor) else Color.Transparent, RoundedCornerShape(14.dp))
                            .padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Artwork(artwork, viewModel, name, Modifier.fillMaxWidth().aspectRatio(1f))
                        Text(name, color = color(textColor), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (subtitle != null) {
                            Text(subtitle, color = color(subtitleColor), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** A shelf card's text and cover: an album's artist, a playlist's song count, a catalog playlist's subtitle. */
@Composable
private fun shelfText(item: Any?): Triple<String, String?, Artwork?> = when (item) {
    is Album -> Triple(item.name, item.artist, item.artwork)
    is PlaylistInfo -> Triple(item.name, item.songCount?.let { localized("$it songs", "$it 首歌曲") }, item.artwork)
    is Song -> Triple(item.title, item.subtitle, null)
    is FeaturedTrack -> Triple(item.title, item.artist, null)
    else -> Triple(item.toString(), null, null)
}

/**
 * Home: while the library loads or after a failure a status line (Loading… / the error, then Retry) holds the
 * content focus; the first commit's four rows, the first shown taking the content focus and the
 * shown action; the server's recently added albums and playlists, and the catalogs' playlists.
 * A detail opened from a shelf shows in place of the rows (Back closes it).
 */
@Composable
fun HomeScreen(state: LibraryUiState, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester, onShown: () -> Unit, modifier: Modifier) {
    val detailOpen = state.detail != null || state.detailLoading || state.detailError != null
    BackHandler(enabled = detailOpen) { viewModel.closeDetail() }
    if (detailOpen) {
        DetailScreen(state, viewModel, log, contentFocus, onShown, modifier, 1)
        return
    }
    val otherRows = remember { FocusRequester() }
    val shown = remember(onShown) { Action { onShown() } }
    val open = remember(viewModel) { PlaylistOpenAction(viewModel, 2) }
    // A catalog playlist's card opens its tracks.
    val openCollection: (Any?) -> Unit = remember(viewModel) { { item -> viewModel.openCatalogCollection(item as Song, false) } }
    LazyColumn(modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // While loading or after a failure no row takes the content focus: the status line holds it.
        // Its item stays in place when empty, so that a line shown later is not above the view.
        item(key = "status") { Column {
            if (state.loading || state.errorMessage != null) {
                Text(
                    state.errorMessage ?: localized("Loading…", "加载中…"), color = color(subtitleColor), fontSize = 18.sp,
                    modifier = Modifier.focusRequester(contentFocus).onFocusChanged { if (it.isFocused) onShown() }.focusable(),
                )
            }
            // After a failure Retry loads the library again (the first commit's retryLibrary action, ActionTask3 case 8).
            if (state.errorMessage != null) {
                val retry = remember(viewModel) { ActionTask3(0, viewModel, PlayerViewModel::class.java, "retryLibrary", "retryLibrary()V", 0, 8) }
                button(localized("Retry", "重试"), Modifier.padding(top = 8.dp), false, true, false, true, null, null, null, null, null,
                    { retry.invoke() }, currentComposer, 0, 0, 0)
            }
        } }
        for (variant in 0..3) {
            item(key = variant) {
                HomeSectionFunction(state, state.loading, state.errorMessage != null, contentFocus, otherRows, shown, viewModel, null, log, variant)
                    .invoke(this, currentComposer, 0)
            }
        }
        if (state.sourceInstanceId != null) {
            // The first commit's "Navidrome · Recently added" row (SourceSettingsContent kind 0): its
            // state holds the rows' focus target; a card opens its album.
            item(key = "home-recent-albums") {
                val target = remember(otherRows) { StateView(mutableStateOf(otherRows)) }
                val shownSlot = remember(onShown) { ContentSlot { onShown() } }
                Column {
                    SourceSettingsContent(state.recentlyAdded.take(18), viewModel, target, shownSlot, null, log, null, null, null)
                        .invoke(this, unnamed.Composer.of(currentComposer), 0)
                }
            }
            // The first commit's shelf of the server's playlists (not compact: the rows' focus target).
            item(key = "home-navidrome-playlists") {
                val target = remember(otherRows) { FocusTarget(otherRows) }
                Column {
                    NavidromePlaylistsContent(false, target, target, null, state.playlists, viewModel, null, null)
                        .invoke(this, unnamed.Composer.of(currentComposer), 0)
                }
            }
        }
        if (state.lxFeaturedTracks.isNotEmpty()) {
            item(key = "home-lx-featured") {
                // A featured card plays the shelf's catalog tracks from it, as Search's catalog hits play
                // (each kept by its "source:id" for the LX routes).
                val featured = state.lxFeaturedTracks.take(18)
                val play: (Any?) -> Unit = { item ->
                    val tracks = featured.map { hit -> PlayerViewModel.toSongMeta(hit as FeaturedTrack, null).also { viewModel.metadataCache[it.id.source + ":" + it.id.remote] = hit } }
                    viewModel.playTracks(tracks, featured.indexOf(item), false, false, viewModel.beginPlayIntent("home-card", null))
                }
                UiHelpers.mediaShelf(localized("Featured", "精选"), featured, viewModel, play, otherRows, null,
                    true, null, 158f, null, "home-lx-featured", null, currentComposer, 0, 0)
            }
        }
        if (state.lxPlaylists.isNotEmpty()) {
            item(key = "home-lx-playlists") {
                UiHelpers.mediaShelf(localized("Playlists", "歌单"), state.lxPlaylists.take(18), viewModel, openCollection, otherRows, null,
                    true, null, 158f, null, "home-lx-playlists", null, currentComposer, 0, 0)
            }
        }
    }
}
