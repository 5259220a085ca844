/*
 * When invoked with a lazy list scope, it appends rows in a fixed order, reading one
 * LibraryUiState snapshot. The order is the header, then history and discover rows for a blank
 * query, then loading and error rows and a category row. After those come the rows of whichever
 * tab tabSelection holds, then a placeholder. Each row's content is an ActionSlot wrapping a
 * lambda object built from the constructor's callbacks and states. The order of the LazyItems.item
 * calls is the order of the rows on screen. Only the discover and category rows pass string keys;
 * the other single items pass null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds the items of the search screen's lazy list: the search screen item, history and discover
 * sections while the query is blank, loading and error rows, the category row and the results of
 * the selected tab.
 */
public final class SearchContentBuilder implements AppLogger {

    public final SourceCache listState;
    public final MutableState tabSelection;
    public final ListState resources;
    public final MutableState filterState;
    public final MutableState artistsState;
    public final MutableState albumsState;
    public final MutableState songsState;
    public final CoroutineScope navigator;
    public final CollectionCallback onPlaylistClick;
    public final CollectionCallback onArtistClick;
    public final CollectionCallback onAlbumClick;
    public final CollectionCallback onTrackClick;
    public final CollectionCallback onShowMore;
    public final CollectionCallback onShowAll;
    public final boolean showCategories;
    public final PlayerViewModel scope;
    public final CollectionCallback onRetry;
    public final FilterState analytics;
    public final MutableState tabState;
    public final CollectionCallback onSearchSubmit;
    public final LibraryUiState searchState;
    public final ContentSlot trackState;
    public final ContentSlot contentState;

    /**
     * Parameter and field names do not line up. The listState parameter is stored in resources,
     * similarArtistsRow in listState, animationOverlay in tabSelection and viewModel in scope.
     * Check each assignment before renaming or reordering arguments.
     */
    public SearchContentBuilder(
            LibraryUiState uiState,
            boolean showCategories,
            PlayerViewModel viewModel,
            CollectionCallback onTrackClick,
            CollectionCallback onAlbumClick,
            CoroutineScope coroutineScope,
            ListState listState,
            FilterState analyticsHelper,
            CollectionCallback onArtistClick,
            CollectionCallback onPlaylistClick,
            CollectionCallback onSearch,
            MutableState recentlyViewedAdapter,
            MutableState selectedCategory,
            ContentSlot actionButton,
            CollectionCallback onSelectCategory,
            ContentSlot categoryCard,
            SourceCache similarArtistsRow,
            MutableState animationOverlay,
            CollectionCallback onLoadMore,
            CollectionCallback onCategoryClick,
            MutableState adapter,
            MutableState historyFeedAdapter,
            MutableState historySongDetailsRow) {
        this.searchState = uiState;
        this.showCategories = showCategories;
        this.scope = viewModel;
        this.onTrackClick = onTrackClick;
        this.onAlbumClick = onAlbumClick;
        this.navigator = coroutineScope;
        this.resources = listState;
        this.analytics = analyticsHelper;
        this.onArtistClick = onArtistClick;
        this.onPlaylistClick = onPlaylistClick;
        this.onSearchSubmit = onSearch;
        this.tabState = recentlyViewedAdapter;
        this.filterState = selectedCategory;
        this.contentState = actionButton;
        this.onShowMore = onSelectCategory;
        this.trackState = categoryCard;
        this.listState = similarArtistsRow;
        this.tabSelection = animationOverlay;
        this.onShowAll = onLoadMore;
        this.onRetry = onCategoryClick;
        this.songsState = adapter;
        this.albumsState = historyFeedAdapter;
        this.artistsState = historySongDetailsRow;
    }

    @Override
    public Object invoke(Object receiver) {
        ComposeScope scope = (ComposeScope) receiver;
        // All later checks read this one snapshot, so query, loading, error and results stay
        // consistent within a single invoke.
        LibraryUiState uiState = this.searchState;

        // The header row is added on every invoke, whatever the query, loading or error state.
        LazyItems.item(
                scope,
                null,
                new ActionSlot(
                        -1930908254,
                        true,
                        new SearchScreen(
                                this.searchState,
                                this.scope,
                                this.onTrackClick,
                                this.onAlbumClick,
                                this.showCategories,
                                this.navigator,
                                this.resources,
                                this.analytics,
                                this.onArtistClick,
                                this.onPlaylistClick,
                                this.onSearchSubmit,
                                this.tabState,
                                this.filterState)),
                3);

        String currentQuery = uiState.searchQuery;
        String oracleError = uiState.searchError;
        boolean oracleLoading = uiState.searchLoading;

        boolean queryBlank = StringUtils.isBlank(currentQuery);
        List<?> historyEntries = uiState.searchHistory;
        // History appears only when the query is blank and at least one history entry exists. A
        // non-blank query hides it even when history is present.
        if (queryBlank && !historyEntries.isEmpty()) {
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(
                            1280513063,
                            true,
                            new MusicContentLambda(
                                    uiState,
                                    this.contentState,
                                    this.scope,
                                    this.navigator,
                                    this.onTrackClick,
                                    this.onShowMore,
                                    this.onArtistClick)),
                    3);
        }

        // At most one discover section is added. Recommendations win when both lists are
        // non-empty, and charts appear only when recommendations are empty. The last
        // DiscoverSection argument differs between the two branches, 0 here and 1 for charts.
        if (StringUtils.isBlank(currentQuery) && !uiState.homeRecommendations.isEmpty()) {
            LazyItems.item(scope, "search-discover-tracks",
                    new ActionSlot(
                            265682192,
                            true,
                            new DiscoverSection(
                                    uiState,
                                    this.scope,
                                    this.onPlaylistClick,
                                    this.trackState,
                                    this.listState,
                                    0)),
                    2);
        } else if (StringUtils.isBlank(currentQuery) && !uiState.lxCharts.isEmpty()) {
            LazyItems.item(scope, "search-discover-charts",
                    new ActionSlot(
                            332300359,
                            true,
                            new DiscoverSection(
                                    uiState,
                                    this.scope,
                                    this.onPlaylistClick,
                                    this.trackState,
                                    this.listState,
                                    1)),
                    2);
        }

        // The loading and error checks are independent, so a loading row and an error row can both
        // be added in the same pass.
        if (oracleLoading) {
            LazyItems.item(scope, null, CallDispatcher.loadingItem, 3);
        }

        // A null error adds nothing; any non-null error adds one message row carrying that string.
        if (oracleError != null) {
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(811144898, true, new MessageItem(oracleError, 1)),
                    3);
        }

        SearchResult searchResult = uiState.searchResults;
        // This length gates two rows. A query whose trimmed length is 1 gets neither the category
        // row nor the trailing placeholder, while a length of 2 or more can get either.
        int trimmedLen = StringUtils.trim(currentQuery).toString().length();

        // The categories row needs both a trimmed query length of at least 2 and showCategories
        // set. With showCategories false, the final placeholder check takes over instead.
        if (trimmedLen >= 2 && this.showCategories) {
            LazyItems.item(scope, "search-categories",
                    new ActionSlot(
                            162385998,
                            true,
                            new ScreenContent(
                                    searchResult,
                                    this.onSearchSubmit,
                                    this.contentState,
                                    this.tabSelection,
                                    this.onShowAll,
                                    this.onRetry)),
                    2);
        }

        // tabSelection's value is cast to SearchTab and read again in each of the four tab blocks.
        // Each block compares against a different constant and also needs its own result list to
        // be non-empty.
        if (((SearchTab) this.tabSelection.getValue()) == SearchTab.SONGS && !searchResult.songs.isEmpty()) {
            // The songs section is a single header row added first, followed by one row per song
            // from the items call below.
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(
                            -2036745747,
                            true,
                            new MusicContentLambda(this.onShowAll,
                                    this.scope,
                                    searchResult,
                                    this.songsState,
                                    this.albumsState,
                                    this.artistsState,
                                    this.onSearchSubmit)),
                    3);

            List<?> trackList = searchResult.songs;
            // The size, the ItemProvider and the ListItemGetter all refer to the same trackList,
            // so the row count matches the list read here.
            TypeAdapterDispatch typeId = new TypeAdapterDispatch(1);
            int size = trackList.size();
            ItemProvider contentCount = new ItemProvider(16, typeId, trackList);
            ListItemGetter indexFn = new ListItemGetter(9, trackList);

            SongRows itemRelay = new SongRows(
                    trackList,
                    this.onRetry,
                    this.listState,
                    searchResult,
                    this.navigator,
                    this.scope,
                    this.albumsState,
                    this.songsState,
                    this.onShowAll);

            // Adds one lazy row per song; for example, 25 songs give 25 rows, all built from the
            // same SongRows content.
            scope.items(
                    size,
                    contentCount,
                    indexFn,
                    new ActionSlot(2039820996, true, itemRelay));
        }

        // Albums, artists and playlists all use AlbumsItem with the same arguments, except for the
        // last one: 1 here, 2 for artists and 0 for playlists.
        if (((SearchTab) this.tabSelection.getValue()) == SearchTab.ALBUMS && !searchResult.albums.isEmpty()) {
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(
                            59089804,
                            true,
                            new AlbumsItem(
                                    searchResult,
                                    this.scope,
                                    this.onRetry,
                                    this.listState,
                                    this.onSearchSubmit,
                                    1)),
                    3);
        }

        if (((SearchTab) this.tabSelection.getValue()) == SearchTab.ARTISTS && !searchResult.artists.isEmpty()) {
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(
                            -2140041941,
                            true,
                            new AlbumsItem(
                                    searchResult,
                                    this.scope,
                                    this.onRetry,
                                    this.listState,
                                    this.onSearchSubmit,
                                    2)),
                    3);
        }

        if (((SearchTab) this.tabSelection.getValue()) == SearchTab.PLAYLISTS && !searchResult.playlists.isEmpty()) {
            LazyItems.item(
                    scope,
                    null,
                    new ActionSlot(
                            -44206390,
                            true,
                            new AlbumsItem(
                                    searchResult,
                                    this.scope,
                                    this.onRetry,
                                    this.listState,
                                    this.onSearchSubmit,
                                    0)),
                    3);
        }

        // Example: a query of "rock" with nothing loading, no error and showCategories false adds
        // this row. The same query with showCategories true adds the category row instead.
        if (StringUtils.trim(currentQuery).toString().length() >= 2
                && !oracleLoading
                && oracleError == null
                && !this.showCategories) {
            LazyItems.item(scope, null, CallDispatcher.placeholderItem, 3);
        }
        return Unit.INSTANCE;
    }
}
