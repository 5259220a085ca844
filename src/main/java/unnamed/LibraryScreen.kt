@file:JvmName("LibraryScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

// The Library tab as the first commit builds it: a lazy grid whose content is
// CollectionSectionsContent (the header LibraryTabsContent, loading / error / empty items, then
// the open section's cards), and the album, artist and playlist details a card opens. The grid's
// cards (CollectionItemContent) and the details are the UI kit's, written from the first commit's
// pieces they hand their work to (CollectionCardFocus, CollectionRouteCoroutine, PlayLibraryAction,
// DetailFocusLogger).

private fun color(packed: Long) = Color(packed.toULong())

/** The collection card's press callback: the card draws no pressed state. */
private val notPressed = object : AppLogger { override fun invoke(pressed: Any?): Any? = Unit }

/** The cards per row of the collection grid. */
const val COLLECTION_COLUMNS = 5

/**
 * CollectionSectionsContent's queue: the lazy grid's real scope. enqueue adds count items with
 * their key and content type lambdas (LazyGridScope.items); item adds one item across the whole
 * line (LazyGridScope.item). The content is the composable lambda the body made (ActionSlot).
 */
class GridQueue(@JvmField val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun enqueue(count: Int, key: Function1<Any?, Any?>, contentType: Function1<Any?, Any?>, content: ActionSlot) {
        scope.items(count, key = { key(it)!! }, contentType = { contentType(it) },
            itemContent = erased<@Composable LazyGridItemScope.(Int) -> Unit>(content.lambda))
    }

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, contentType: Any?, content: Any) {
        val lambda = if (content is ActionSlot) content.lambda else content
        scope.item(key, span = { GridItemSpan(maxLineSpan) }, contentType = contentType,
            content = erased<@Composable LazyGridItemScope.() -> Unit>(lambda))
    }

    companion object {
        @JvmStatic
        fun of(scope: Any?) = GridQueue(scope as LazyGridScope)
    }
}

/**
 * A composable lambda (ComposableLambda, which is every FunctionN at once) as the function type the
 * lazy layout takes: an unchecked cast, since Kotlin's checked cast to a function type asks for the
 * lowest arity the object implements.
 */
@Suppress("UNCHECKED_CAST")
fun <T> erased(lambda: Any?): T = lambda as T

/** The collection grid's loading item (CallDispatcher.loadingContent). */
@JvmField
val loadingItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
    runOn(composer as Composer) {
        Text(localized("Loading…", "加载中…"), color = color(subtitleColor), fontSize = 18.sp, modifier = Modifier.padding(8.dp))
    }
}

/** The collection grid's error item: the library's error message, and Retry (the grid's LocalLibraryRetry). */
class ErrorContent(@JvmField val message: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runOn(composer as Composer) {
        Column {
            Text(message, color = color(highlightColor), fontSize = 18.sp, modifier = Modifier.padding(8.dp))
            LocalLibraryRetry.current?.let { retry ->
                button(localized("Retry", "重试"), Modifier.padding(8.dp), false, true, false, true, null, null, null, null, null,
                    { retry.invoke() }, currentComposer, 0, 0, 0)
            }
        }
    }
}

/** What the grid's error item's Retry runs: the first commit's retryLibrary action for the Library (ActionTask3 case 9). */
val LocalLibraryRetry = androidx.compose.runtime.staticCompositionLocalOf<Action?> { null }

/**
 * The focus registry of the collection grid: the focus requester of each card by its key, the key
 * and index focused last (CollectionCardFocus remembers them), the index a return from a detail
 * restores (pendingIndex), and the grid's state.
 */
class CollectionFocusRegistry(@JvmField val grid: GridState) : unnamed.Arrangement {
    private val requesters = HashMap<String, FocusRequester>()
    @JvmField var lastKey: String? = null
    @JvmField var lastIndex: Int = -1
    @JvmField var pendingIndex: Int? = null

    fun focusFor(key: String): FocusRequester = requesters.getOrPut(key) { FocusRequester() }

    override fun remember(key: String, index: Int) {
        lastKey = key
        lastIndex = index
    }

    fun describe(collection: CollectionState?): String = "collection=$collection key=${lastKey ?: "<none>"} index=$lastIndex"
}

/** The key a card reports when it gains the focus, kept as the collection's selected key. */
class SelectedKey(@JvmField val state: MutableState<Any?>) : AppLogger, UnaryCallback {
    override fun invoke(key: Any?): Any? {
        state.value = key
        return Unit
    }
}

/**
 * One card of the collection grid (an item of CollectionSectionsContent): kind 1 albums, 2 artists,
 * 0 playlists. The card gains the focus through the registry's requester of its key, reports it
 * (CollectionCardFocus), opens the item's detail on a click, and from the first row routes Up to
 * the header's Filter (CollectionRouteCoroutine kind 0).
 */
class CollectionItemContent(
    @JvmField val items: List<*>, @JvmField val filters: CloseHandler, @JvmField val viewModel: PlayerViewModel,
    @JvmField val onSelect: AppLogger, @JvmField val log: DiagnosticsLog?, @JvmField val focusedIndex: Int,
    @JvmField val section: CollectionState?, @JvmField val registry: unnamed.Arrangement, @JvmField val keys: List<*>,
    @JvmField val scope: CoroutineScope, @JvmField val spanCount: Int, @JvmField val filterFocus: MutableState<*>, @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = runOn(composer as Composer) {
        CollectionCard(this, index as Int)
    }
}

@Composable
private fun CollectionCard(content: CollectionItemContent, index: Int) {
    val item = content.items[index]
    val registry = content.registry as CollectionFocusRegistry
    val key = content.keys.getOrNull(index) as? String ?: index.toString()
    // CollectionCardFocus names the collections 0 ARTISTS, 1 PLAYLISTS, else ALBUMS.
    val cardKind = when (content.kind) { 2 -> 0; 0 -> 1; else -> 2 }
    val onFocus = remember(key, index) {
        CollectionCardFocus(registry, key, index, content.onSelect as UnaryCallback, DebugLog.of(content.log), content.spanCount, registry.grid, cardKind)
    }
    val (title, subtitle, artwork) = describe(item)
    val holdPlaylist = LocalPlaylistActions.current
    var focused by remember { mutableStateOf(false) }
    Column(
        Modifier
            .focusRequester(registry.focusFor(key))
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocus.invoke()
            }
            .onPreviewKeyEvent { event ->
                // The first row's Up goes to the header's Filter, after the grid is back at its top.
                if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp && index < content.spanCount) {
                    FlowUtils.launch(content.scope, null, CollectionRouteCoroutine(content.filterFocus.value as FocusRequester, content.log,
                        content.section, index, registry.grid.real, null), 3)
                    true
                } else {
                    false
                }
            }
            // The first commit's held-card modifier: OK opens the card, OK held past the long-press
            // timeout opens a playlist's actions, and both are the card's semantic click and long click.
            .composed {
                val open = remember(item) { object : Action { override fun invoke(): Any? = content.viewModel.openDetail(item) } }
                val hold = (item as? PlaylistInfo)?.let { playlist -> holdPlaylist?.let { actions -> object : Action { override fun invoke(): Any? = actions(playlist) } } }
                GestureLongPressFactory(open, hold, notPressed, true).invoke(this, unnamed.Composer.of(currentComposer), 0) as Modifier
            }
            .border(2.dp, if (focused) color(accentColor) else Color.Transparent, RoundedCornerShape(14.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Artwork(artwork, content.viewModel, title, Modifier.fillMaxWidth().aspectRatio(1f))
        Text(title, color = color(textColor), fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (subtitle != null) {
            Text(subtitle, color = color(subtitleColor), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A card's title, subtitle and cover: an album's artist, an artist's album count, a playlist's song count. */
@Composable
private fun describe(item: Any?): Triple<String, String?, Artwork?> = when (item) {
    is Album -> Triple(item.name, item.artist, item.artwork)
    is Artist -> Triple(item.name, item.albumCount?.let { localized("$it albums", "$it 张专辑") }, item.artwork)
    is PlaylistInfo -> Triple(item.name, item.songCount?.let { localized("$it songs", "$it 首歌曲") }, item.artwork)
    is TrackInfo -> Triple(item.title, item.artist, item.artwork)
    else -> Triple(item.toString(), null, null)
}

/**
 * An item's cover through Coil (the Application's image loader): the active server's getCoverArt
 * at 320 pixels, cached under the cover's id; a plain tile without one.
 */
@Composable
fun Artwork(artwork: Artwork?, viewModel: PlayerViewModel, description: String, modifier: Modifier) {
    val request = remember(artwork) { artwork?.let { viewModel.artworkRequestFor(it, 320) } }
    val shaped = modifier.clip(RoundedCornerShape(10.dp)).background(color(surfaceColor))
    if (request == null) {
        Box(shaped)
    } else {
        val context = LocalContext.current
        AsyncImage(
            ImageRequest.Builder(context).data(request.url).memoryCacheKey(request.cacheKey).diskCacheKey(request.cacheKey).build(),
            description, shaped, contentScale = ContentScale.Crop,
        )
    }
}

/** The kit's cover and shelf under the names MusicContentLambda calls them by. */
object MediaViews {
    /**
     * A cover (Artwork, at size pixels); without one of its own, the first of the fallbacks (an
     * artist's albums' covers). The cache key and the last flag are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun artworkImage(
        artwork: Artwork?, viewModel: PlayerViewModel, modifier: Modifier, size: Int, key: String, description: String,
        fallbacks: List<*>, flag: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = runOn(composer) { Artwork(artwork ?: fallbacks.firstOrNull() as Artwork?, viewModel, description, modifier) }

    /**
     * A shelf of playlists (UiHelpers.mediaShelf): the first card takes firstFocus, the dash of an
     * empty shelf emptyFocus.
     */
    @JvmStatic
    fun playlistShelf(
        title: String, items: List<*>, viewModel: PlayerViewModel, openAction: Any?, firstFocus: CollectionCallback?, emptyFocus: CollectionCallback?,
        expanded: Boolean, moreAction: Any?, cardWidth: Float, log: Any?, key: String, onLongPress: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = UiHelpers.mediaShelf(title, items, viewModel, openAction, (if (items.isEmpty()) emptyFocus else firstFocus)?.real, null, expanded,
        moreAction, cardWidth, log, key, onLongPress, composer, changed, defaults)
}

/**
 * The Library tab: its own page while no collection is open, the open collection's grid (Back
 * returns to the page), or the detail a card opened (Back closes it). The header's focus
 * requesters, filter and sort choices and sheet flags live here, as the grid's content
 * (CollectionSectionsContent) is built anew on each change.
 */
@Composable
fun LibraryScreen(
    state: LibraryUiState, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester,
    onShown: () -> Unit, modifier: Modifier,
) {
    val detailOpen = state.detail != null || state.detailLoading || state.detailError != null
    BackHandler(enabled = detailOpen) { viewModel.closeDetail() }
    // The grid's state and focus registry outlive a detail, so that the way back finds the card;
    // each detail opened counts (the restores' signal).
    val gridState = rememberLazyGridState()
    val registry = remember(gridState) { CollectionFocusRegistry(GridState(gridState)) }
    val detailEpoch = remember { mutableIntStateOf(0) }
    // The filter and sort choices (the filter sheet's CloseHandler) outlive a detail too: back from it the grid is as it was filtered.
    val filters = remember { CloseHandler(mutableStateOf<Any?>(CollectionFilters.SORTS[0]), mutableStateOf<Any?>("All")) }
    LaunchedEffect(detailOpen) {
        if (detailOpen) detailEpoch.intValue++
    }
    // Back on a collection returns to the Library's own page (the first commit's ActionTask case 3).
    BackHandler(enabled = !detailOpen && state.collection != null) { ActionTask(log, filters, state.collection, viewModel, 3).invoke() }
    // The page's key: the collection shown last, or the page's shelf focused last.
    val pageKey = remember { mutableStateOf<Any?>(null) }
    if (detailOpen) {
        DetailScreen(state, viewModel, log, contentFocus, onShown, modifier, detailEpoch.intValue)
    } else if (state.collection == null) {
        LibraryPage(state, viewModel, log, contentFocus, onShown, modifier, pageKey)
        // A collection opened from the page starts with no card to restore.
        SideEffect { registry.lastKey = null; registry.lastIndex = -1 }
    } else {
        CollectionGrid(state, viewModel, log, contentFocus, onShown, modifier, registry, detailEpoch.intValue, filters, pageKey)
    }
}

/**
 * The Library's own page: its header, whose Albums / Artists / Playlists tags open the collections
 * (Albums holds the content focus), then the liked songs (ScreenContent case 0, key "favorites")
 * and the playlists (MusicContentLambda case 1, key "playlists"). Back on the page from a
 * collection or a detail, the key's tag or shelf takes the focus again.
 */
@Composable
private fun LibraryPage(
    state: LibraryUiState, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester,
    onShown: () -> Unit, modifier: Modifier, pageKey: MutableState<Any?>,
) {
    val tags = remember(contentFocus) { mapOf(CollectionState.ALBUMS to contentFocus, CollectionState.ARTISTS to FocusRequester(), CollectionState.PLAYLISTS to FocusRequester()) }
    val shelves = remember { mapOf("favorites" to CollectionCallback(), "playlists" to CollectionCallback()) }
    val key = pageKey.value as? String ?: ""
    LaunchedEffect(Unit) {
        val target = tags[pageKey.value] ?: shelves[pageKey.value]?.real ?: return@LaunchedEffect
        withFrameNanos { }
        target.requestFocus()
    }
    LazyColumn(modifier.padding(top = 8.dp).onFocusChanged { if (it.hasFocus) onShown() }, verticalArrangement = Arrangement.spacedBy(18.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
                Text(localized("Library", "音乐库"), color = color(textColor), fontSize = 38.sp, fontWeight = FontWeight.Bold)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for ((collection, label) in listOf(CollectionState.ALBUMS to localized("Albums", "专辑"),
                            CollectionState.ARTISTS to localized("Artists", "歌手"), CollectionState.PLAYLISTS to localized("Playlists", "歌单"))) {
                        drawTag(label, Modifier.focusRequester(tags.getValue(collection))) { viewModel.openCollection(collection) }
                    }
                }
            }
        }
        item {
            Box(Modifier.onFocusChanged { if (it.hasFocus) pageKey.value = "favorites" }) {
                ScreenContent(state, key, shelves["favorites"], viewModel, null, null).invoke(this, unnamed.Composer.of(currentComposer), 0)
            }
        }
        item {
            Box(Modifier.onFocusChanged { if (it.hasFocus) pageKey.value = "playlists" }) {
                val playlists = shelves["playlists"]
                MusicContentLambda(log, playlists, playlists, state, viewModel, key, ArrayList(state.localPlaylists + state.playlists))
                    .invoke(this, unnamed.Composer.of(currentComposer), 0)
            }
        }
    }
}

@Composable
private fun CollectionGrid(
    state: LibraryUiState, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester,
    onShown: () -> Unit, modifier: Modifier, registry: CollectionFocusRegistry, detailEpoch: Int, filters: CloseHandler, shownTab: MutableState<Any?>,
) {
    val tab = state.collection!!
    val scope = rememberCoroutineScope()
    val gridState = registry.grid.real
    // The header's tags: Back takes the content focus; the others each hold their own requester.
    val requesters = remember { List(6) { mutableStateOf<Any?>(FocusRequester()) } }
    val (albumsTag, artistsTag, playlistsTag, filterTag, clearTag) = requesters.drop(1)
    val back = remember(contentFocus) { mutableStateOf<Any?>(contentFocus) }
    val openTab = when (tab) { CollectionState.ALBUMS -> albumsTag; CollectionState.ARTISTS -> artistsTag; CollectionState.PLAYLISTS -> playlistsTag }
    // The filter sheet names no filter "All" in every language (its Reset and defaults compare with it).
    val all = "All"
    val sort = filters.sort
    val shown = filters.filter
    val sheetOpen = remember { mutableStateOf<Any?>(false) }
    val filterOpen = remember { StateView(sheetOpen) }
    val newPlaylistOpen = remember { StateView(mutableStateOf<Any?>(false)) }
    val applied = remember { StateView(mutableStateOf<Any?>(false)) }
    val selected = remember { SelectedKey(mutableStateOf(null)) }
    val focusManager = FocusManagerView(LocalFocusManager.current)
    val albums = CollectionFilters.albums(state, sort.value as String, shown.value as String)
    val artists = state.artists
    val playlists = state.localPlaylists + state.playlists
    val items = when (tab) { CollectionState.ALBUMS -> albums; CollectionState.ARTISTS -> artists; CollectionState.PLAYLISTS -> playlists }
    val keyKind = when (tab) { CollectionState.ALBUMS -> 23; CollectionState.ARTISTS -> 24; CollectionState.PLAYLISTS -> 25 }
    val keyOf = KeyProvider(keyKind)
    val keys = items.mapIndexed { index, item -> keyOf.invoke(index, item) }
    val sections = CollectionSectionsContent(
        state, items.size, tab, albums, artists, playlists, back, openTab, log, filters, viewModel, albumsTag, artistsTag,
        playlistsTag, filterTag, shown.value != all, focusManager, filterOpen, newPlaylistOpen,
        localized("Sort: ", "排序：") + sort.value, shown.value.toString(), clearTag, all, applied, selected,
        registry.lastIndex, registry, keys, scope, COLLECTION_COLUMNS,
    )
    // Back from a detail, the card it was opened from takes the focus again (the first commit's
    // restore: frame-spaced attempts, a scroll to the card, then the open tab's tag).
    val fixedItems = 1 + (if (state.isLoading) 1 else 0) + (if (state.errorMessage != null) 1 else 0) + (if (items.isEmpty() && !state.isLoading) 1 else 0)
    // A collection picked in the header, or on the Library's page: its tag takes the focus while the
    // grid is built anew (the first commit's entry focus; no detail restore is pending, signal 0).
    LaunchedEffect(tab) {
        if (shownTab.value != tab) {
            shownTab.value = tab
            focusCollectionEntry(0, CollectionCallback(openTab.value as FocusRequester), tab, log, filters)
        }
    }
    LaunchedEffect(detailEpoch) {
        runSuspendLambda(RestoreCollectionFocusLambda(0, detailEpoch, state, registry.lastIndex.takeIf { it >= 0 }, registry.lastKey, registry, log, tab,
            registry.grid, openTab.value as FocusRequester, fixedItems, null))
    }
    // A playlist card held opens its actions (play, rename, delete).
    val selectedPlaylist = remember { mutableStateOf<Any?>(null) }
    val holdPlaylist: (PlaylistInfo) -> Unit = remember { { playlist -> selectedPlaylist.value = playlist.sourceId } }
    Box(modifier) {
        val retry = remember(viewModel) { ActionTask3(0, viewModel, PlayerViewModel::class.java, "retryLibrary", "retryLibrary()V", 0, 9) }
        CompositionLocalProvider(LocalPlaylistActions provides holdPlaylist, LocalLibraryRetry provides retry) {
            LazyVerticalGrid(
                GridCells.Fixed(COLLECTION_COLUMNS), Modifier.padding(top = 8.dp).onFocusChanged { if (it.hasFocus) onShown() },
                state = gridState, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = erased(sections),
            )
        }
        // The header's "+ New Playlist" opens the first commit's dialog.
        if (newPlaylistOpen.value == true) NewPlaylistDialog(viewModel, newPlaylistOpen, openTab.value as FocusRequester)
        // The playlist as the state shows it now: renamed at once, gone once deleted.
        (playlists.firstOrNull { (it as PlaylistInfo).sourceId == selectedPlaylist.value } as PlaylistInfo?)?.let { playlist ->
            PlaylistActionsDialog(playlist, viewModel, openTab.value as FocusRequester) { selectedPlaylist.value = null }
        }
        // The header's Filter / Sort opens the first commit's sheet over the grid; its choices
        // take effect on Apply (ComposeScreenLambda case 0, logged as FILTER_APPLY), which counts
        // the filter as applied.
        if (sheetOpen.value == true) {
            val sortPick = remember { StateView(mutableStateOf(sort.value)) }
            val filterPick = remember { StateView(mutableStateOf(shown.value)) }
            val firstChip = remember { FocusRequester() }
            val close = remember { Action { sheetOpen.value = false } }
            val apply = remember { ComposeScreenLambda(filters, log, tab, filterOpen, applied, 0) }
            FilterSortSheet(CollectionFilters.SORTS, sortPick, CollectionFilters.artists(state.collectionAlbums.ifEmpty { state.albums }), filterPick,
                localized("Albums", "专辑"), CollectionFilters.SORTS[0], close, apply, CollectionCallback(firstChip))
                .invoke(unnamed.Composer.of(currentComposer), 0)
            BackHandler { sheetOpen.value = false }
            LaunchedEffect(Unit) { firstChip.requestFocus() }
        }
    }
}

/**
 * The Filter & Sort choices of the Albums collection: the albums in the chosen order (by name as the
 * server lists them, by artist, by year, newest first), kept to the chosen artist ("All" keeps
 * every album). Albums loaded page by page (collectionAlbums) stand before the home's first page.
 */
object CollectionFilters {
    @JvmField val SORTS = listOf("Name", "Artist", "Year", "Newest")

    /** "All", then the albums' artists by name. */
    @JvmStatic
    fun artists(albums: List<*>): List<String> =
        listOf("All") + albums.mapNotNull { (it as Album).artist }.distinct().sortedBy { it.lowercase() }

    @JvmStatic
    fun albums(state: LibraryUiState, sort: String, filter: String): List<Any?> {
        val all = state.collectionAlbums.ifEmpty { state.albums }.filterIsInstance<Album>()
        val kept = if (filter == "All") all else all.filter { it.artist == filter }
        return when (sort) {
            "Artist" -> kept.sortedBy { (it.artist ?: "").lowercase() }
            "Year" -> kept.sortedBy { it.year ?: Int.MAX_VALUE }
            "Newest" -> {
                val newest = state.recentlyAdded.filterIsInstance<Album>().map { it.id }
                kept.sortedBy { newest.indexOf(it.id).let { index -> if (index < 0) Int.MAX_VALUE else index } }
            }
            else -> kept
        }
    }
}

/** Runs one of the first commit's suspend lambdas (a (scope, continuation) function) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.runSuspendLambda(lambda: Any) = (lambda as suspend CoroutineScope.() -> Any?).invoke(this)

/** The track played last from each detail (by its title), for the way back to it. */
object DetailSelection {
    private val selections = HashMap<String, SelectedKey>()

    @JvmStatic
    fun of(title: String): SelectedKey = selections.getOrPut(title) { SelectedKey(mutableStateOf(null)) }
}

/** A detail's button: accent fill while focused; its focus and click go to the first commit's actions. */
@Composable
private fun DetailButton(text: String, modifier: Modifier, onFocused: Action, onClick: Action) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocused.invoke()
            }
            .background(color(if (focused) accentColor else surfaceColor), RoundedCornerShape(20.dp))
            .clickable { onClick.invoke() }
            .padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Text(text, color = if (focused) Color.Black else color(textColor), fontSize = 18.sp, maxLines = 1)
    }
}

/**
 * The open detail: an album's or a playlist's songs under Play All, Shuffle (PlayLibraryAction) and
 * Queue All (ActionLambda case 6), their focus logged by DetailFocusLogger, or the artist page; while
 * it loads, or when it failed, a status line holds the content focus.
 */
@Composable
fun DetailScreen(
    state: LibraryUiState, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester,
    onShown: () -> Unit, modifier: Modifier, signal: Int,
) {
    val shownModifier = modifier.padding(top = 8.dp).onFocusChanged { if (it.hasFocus) onShown() }
    when (val detail = state.detail) {
        is AlbumPage -> TrackDetail(localized("ALBUM", "专辑"), detail.value.album.name, detail.value.album.artist, detail.value.album.artwork,
            null, detail.value.songs, viewModel, log, contentFocus, shownModifier, signal)
        is PlaylistPage -> TrackDetail(localized("PLAYLIST", "歌单"), detail.value.playlist.name, detail.value.playlist.owner,
            detail.value.playlist.artwork, detail.value.playlist, detail.value.songs, viewModel, log, contentFocus, shownModifier, signal)
        is ArtistPage -> ArtistPageList(detail.value, state.recommendations, viewModel, log, contentFocus, shownModifier, signal)
        else -> Text(
            state.detailError ?: localized("Loading…", "加载中…"), color = color(if (state.detailError != null) highlightColor else subtitleColor),
            fontSize = 18.sp, modifier = shownModifier.focusRequester(contentFocus).focusable(),
        )
    }
}

@Composable
private fun TrackDetail(
    label: String, title: String, subtitle: String?, artwork: Artwork?, playlist: PlaylistInfo?, tracks: List<TrackInfo>,
    viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester, modifier: Modifier, signal: Int,
) {
    // The track played last from this detail; Play All and Shuffle clear it (their dismiss). It is
    // kept by the detail's item, so that the detail opened again gives it the focus back.
    val selected = remember(title) { DetailSelection.of(title) }
    val listState = rememberLazyListState()
    // Each time the detail opens (signal): with a track played last from it, the list scrolls to
    // its row, which then takes the focus (below); without one, Play All takes it (the first
    // commit's restores).
    LaunchedEffect(signal) {
        val restoreKey = selected.state.value as String?
        val index = tracks.indexOfFirst { PlaylistStore.trackKey(it) == restoreKey }.takeIf { it >= 0 && playlist == null }
        scrollDetailToRestore(signal, index?.plus(1), log, restoreKey, ListState(listState))
        restoreDetailActionFocus(signal, restoreKey, log, CollectionCallback(contentFocus))
    }
    LazyColumn(modifier, state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(28.dp)) {
                Artwork(artwork, viewModel, title, Modifier.size(200.dp))
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(label, color = color(subtitleColor), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text(title, color = color(textColor), fontSize = 34.sp, fontWeight = FontWeight.Bold, maxLines = 2)
                    Text(listOfNotNull(subtitle, localized("${tracks.size} songs", "${tracks.size} 首歌曲")).joinToString(" · "),
                        color = color(subtitleColor), fontSize = 18.sp)
                    Spacer(Modifier.height(12.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        DetailButton(localized("Play All", "全部播放"), Modifier.focusRequester(contentFocus),
                            DetailFocusLogger(log, playlist, title, 2), PlayLibraryAction(selected, log, viewModel, tracks, 1))
                        DetailButton(localized("Shuffle", "随机播放"), Modifier,
                            DetailFocusLogger(log, playlist, title, 0), PlayLibraryAction(selected, log, viewModel, tracks, 0))
                        DetailButton(localized("Queue All", "全部加入队列"), Modifier,
                            DetailFocusLogger(log, playlist, title, 1), ActionLambda(log, tracks, viewModel, 6))
                    }
                }
            }
        }
        // A playlist's songs are the first commit's track rows (QueueEntryRow), whose Remove takes a
        // song out of a playlist that can be edited (not read-only, as a catalog's is).
        if (playlist != null) item {
            trackRows(tracks, viewModel, playlist.takeIf { it.readonly != true }) { index ->
                selected.invoke(PlaylistStore.trackKey(tracks[index]))
                viewModel.playTracks(tracks, index, false, false, viewModel.beginPlayIntent("library-detail-track", tracks[index].id.remote))
            }
        } else itemsIndexed(tracks) { index, track ->
            val key = PlaylistStore.trackKey(track)
            val focus = remember { FocusRequester() }
            // The first commit's restore: one frame, then the focus on this row when it was played last.
            if (selected.state.value == key) {
                LaunchedEffect(signal) { runSuspendLambda(RestoreDetailTrackFocusLambda(signal, key, key, 0, focus, contentFocus, log, null)) }
            }
            TrackRow(index, track, viewModel, Modifier.focusRequester(focus)) {
                selected.invoke(key)
                viewModel.playTracks(tracks, index, false, false, viewModel.beginPlayIntent("library-detail-track", track.id.remote))
            }
        }
    }
}

@Composable
private fun TrackRow(index: Int, track: TrackInfo, viewModel: PlayerViewModel, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier.fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .background(color(if (focused) accentColor else surfaceColor), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        val text = if (focused) Color.Black else color(textColor)
        Text("${track.trackNumber ?: index + 1}", color = text, fontSize = 16.sp, modifier = Modifier.width(32.dp))
        Text(track.title, color = text, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
        Text(track.artist ?: "", color = text, fontSize = 14.sp, maxLines = 1)
        Text(track.duration?.let { "%d:%02d".format(it / 60, it % 60) } ?: "", color = text, fontSize = 14.sp)
    }
}

/**
 * The artist page as the first commit builds it (FlowContinuation's list, which stays out of the
 * build): the header (MusicContentLambda case 0: the round cover, "ARTIST", the name, "N albums",
 * Play All and Shuffle through ArtistPlaybackLoader), then, when they have items, the Albums row
 * (SettingsSectionContent case 0, a card opens its album) and "You Might Also Like" (SectionLambda
 * case 2, the artist's similar songs, which SourceCoroutine case 8 loads as the page opens). Play
 * All holds the content focus and takes it as the page opens; Down from the buttons goes to the first album.
 */
@Composable
private fun ArtistPageList(
    detail: ArtistAlbums, recommendations: List<*>, viewModel: PlayerViewModel, log: DiagnosticsLog?, contentFocus: FocusRequester, modifier: Modifier,
    signal: Int,
) {
    val artist = remember(detail) { ArtistInfo(detail.artist) }
    val albums = remember(detail) { ArrayList(detail.albums) }
    val playAll = remember(contentFocus) { CollectionCallback(contentFocus) }
    val shuffle = remember { CollectionCallback() }
    val firstAlbum = remember { CollectionCallback() }
    // Each time the page opens (signal), Play All takes the focus (the first commit's restore).
    LaunchedEffect(signal) { restoreDetailActionFocus(signal, null, log, playAll) }
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        item {
            MusicContentLambda(artist, viewModel, albums, playAll, shuffle, firstAlbum, DebugLog.of(log)).invoke(this, unnamed.Composer.of(currentComposer), 0)
        }
        // The Albums row is drawn in a column (its body's receiver).
        if (albums.isNotEmpty()) item {
            Column {
                SettingsSectionContent(albums, viewModel, StateView(mutableStateOf(firstAlbum.real)), StateView(mutableStateOf(playAll.real)), log, 0)
                    .invoke(this, unnamed.Composer.of(currentComposer), 0)
            }
        }
        if (recommendations.isNotEmpty()) item {
            SectionLambda(recommendations, viewModel, log).invoke(this, unnamed.Composer.of(currentComposer), 0)
        }
    }
}

/** What a held playlist card opens: its actions, where the collection grid provides them. */
val LocalPlaylistActions = androidx.compose.runtime.staticCompositionLocalOf<((PlaylistInfo) -> Unit)?> { null }
