/*
 * Builds the lazy-list content for a library collection screen. The constructor only captures the
 * state, modifiers, callbacks and lists that the blocks need. invoke wraps the given queue and
 * always adds a keyed header block first. It then adds loading, error and empty blocks as the
 * library state calls for. Last, it enqueues one item per element of whichever album, artist or
 * playlist list matches the chosen section. Sections are tested with separate ifs, but the section
 * holds one enum value, so at most one item list is added.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CollectionSectionsContent implements AppLogger {
    /**
     * Supplies isLoading and errorMessage, which decide whether the loading, error and empty
     * blocks appear.
     */
    public final LibraryUiState collectionState;
    /**
     * Is passed to the header and used for the empty check; the enqueued item counts come from the
     * list sizes.
     */
    public final int itemCount;
    /**
     * Selects which single item list is enqueued and is also handed to the header and item
     * content.
     */
    public final CollectionState section;
    public final List albums;
    public final List artists;
    public final List playlists;
    public final MutableState headerModifier;
    public final MutableState contentModifier;
    public final DiagnosticsLog logger;
    public final CloseHandler lazyList;
    public final PlayerViewModel listItemSpacing;
    public final MutableState itemModifier;
    public final MutableState emptyModifier;
    public final MutableState loadingModifier;
    public final MutableState errorModifier;
    public final boolean showHeaders;
    public final FilterState scrollController;
    public final MutableState3 selectedItemState;
    public final MutableState3 focusState;
    public final String sortKey;
    public final String filterKey;
    public final MutableState backgroundModifier;
    public final String subtitle;
    public final MutableState3 pageIndexState;
    public final AppLogger itemContent;
    public final int focusedIndex;
    public final Arrangement arrangement;
    public final List sectionItems;
    public final CoroutineScope coroutineScope;
    public final int spanCount;

    public CollectionSectionsContent(LibraryUiState collectionState, int itemCount, CollectionState section, List albums, List artists, List playlists, MutableState headerModifier, MutableState contentModifier, DiagnosticsLog logger, CloseHandler lazyList, PlayerViewModel listItemSpacing, MutableState itemModifier, MutableState emptyModifier, MutableState loadingModifier, MutableState errorModifier, boolean showHeaders, FilterState scrollController, MutableState3 selectedItemState, MutableState3 focusState, String sortKey, String filterKey, MutableState backgroundModifier, String subtitle, MutableState3 pageIndexState, AppLogger itemContent, int focusedIndex, Arrangement arrangement, List sectionItems, CoroutineScope coroutineScope, int spanCount) {
        this.collectionState = collectionState;
        this.itemCount = itemCount;
        this.section = section;
        this.albums = albums;
        this.artists = artists;
        this.playlists = playlists;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.logger = logger;
        this.lazyList = lazyList;
        this.listItemSpacing = listItemSpacing;
        this.itemModifier = itemModifier;
        this.emptyModifier = emptyModifier;
        this.loadingModifier = loadingModifier;
        this.errorModifier = errorModifier;
        this.showHeaders = showHeaders;
        this.scrollController = scrollController;
        this.selectedItemState = selectedItemState;
        this.focusState = focusState;
        this.sortKey = sortKey;
        this.filterKey = filterKey;
        this.backgroundModifier = backgroundModifier;
        this.subtitle = subtitle;
        this.pageIndexState = pageIndexState;
        this.itemContent = itemContent;
        this.focusedIndex = focusedIndex;
        this.arrangement = arrangement;
        this.sectionItems = sectionItems;
        this.coroutineScope = coroutineScope;
        this.spanCount = spanCount;
    }

    @Override
    public final Object invoke(Object queue) {
        // getClass() on the adapted queue throws NullPointerException if it is null, before any
        // block is added.
        GridQueue queue2 = GridQueue.of(queue);
        queue2.getClass();
        // Each fixed block pairs its string key with its own ContentBlock, numbered 20 for the
        // header through 23 for the empty block.
        ContentBlock headerKey = new ContentBlock(20, ((byte) 0));
        // The header gets the modifiers, sort and filter keys, selection and page state, not the
        // item lists.
        LibraryTabsContent tabsContent = new LibraryTabsContent(this.headerModifier, this.contentModifier, this.logger, this.section, this.lazyList, this.listItemSpacing, this.itemCount, this.itemModifier, this.emptyModifier, this.loadingModifier, this.errorModifier, this.showHeaders, this.scrollController, this.selectedItemState, this.focusState, this.sortKey, this.filterKey, this.backgroundModifier, this.subtitle, this.pageIndexState);
        ComposeLaunch.addKeyed(queue2, "collection-header", headerKey, new ActionSlot(766033300, true, tabsContent));
        // Loading and error are checked independently, so both blocks appear when the state is
        // loading and also carries an error message.
        if(this.collectionState.isLoading) {
            ContentBlock loadingKey = new ContentBlock(21, ((byte) 0));
            ComposeLaunch.addKeyed(queue2, "collection-loading", loadingKey, CallDispatcher.loadingContent);
        }

        String mCollectionError = this.collectionState.errorMessage;
        if(mCollectionError != null) {
            ContentBlock errorKey = new ContentBlock(22, ((byte) 0));
            ErrorContent errorContent = new ErrorContent(mCollectionError, 0);
            ComposeLaunch.addKeyed(queue2, "collection-error", errorKey, new ActionSlot(1894797342, true, errorContent));
        }

        // The placeholder shows only when nothing is counted and loading has finished. For
        // example, itemCount 0 with isLoading true shows only the loading block.
        if(this.itemCount == 0 && !this.collectionState.isLoading) {
            ContentBlock emptyKey = new ContentBlock(23, ((byte) 0));
            SectionLambda placeholderCardContent = new SectionLambda(this.lazyList, this.subtitle, this.pageIndexState, 1);
            ComposeLaunch.addKeyed(queue2, "collection-empty", emptyKey, new ActionSlot(-1861689114, true, placeholderCardContent));
        }

        // Each section enqueues its list size, a content-type provider, an item getter and a
        // shared item composable. The last CollectionItemContent argument differs per section: 1
        // for albums, 2 for artists and 0 for playlists.
        if(this.section == CollectionState.ALBUMS) {
            KeyProvider keyProvider = new KeyProvider(23);
            int size = this.albums.size();
            ItemProvider getContentType = new ItemProvider(11, keyProvider, this.albums);
            ListItemGetter getItem = new ListItemGetter(3, this.albums);
            CollectionItemContent itemContentBlock = new CollectionItemContent(this.albums, this.lazyList, this.listItemSpacing, this.itemContent, this.logger, this.focusedIndex, this.section, this.arrangement, this.sectionItems, this.coroutineScope, this.spanCount, this.errorModifier, 1);
            queue2.enqueue(size, getContentType, getItem, new ActionSlot(-1942245546, true, itemContentBlock));
        }

        // Artists follow the album pattern with their own provider numbers. The ActionSlot id is
        // the same for all three sections.
        if(this.section == CollectionState.ARTISTS) {
            KeyProvider keyProvider2 = new KeyProvider(24);
            int size2 = this.artists.size();
            ItemProvider getContentType2 = new ItemProvider(12, keyProvider2, this.artists);
            ListItemGetter getItem2 = new ListItemGetter(4, this.artists);
            CollectionItemContent itemContentBlock2 = new CollectionItemContent(this.artists, this.lazyList, this.listItemSpacing, this.itemContent, this.logger, this.focusedIndex, this.section, this.arrangement, this.sectionItems, this.coroutineScope, this.spanCount, this.errorModifier, 2);
            queue2.enqueue(size2, getContentType2, getItem2, new ActionSlot(-1942245546, true, itemContentBlock2));
        }

        if(this.section == CollectionState.PLAYLISTS) {
            KeyProvider keyProvider3 = new KeyProvider(25);
            int size3 = this.playlists.size();
            ItemProvider playlistActions = new ItemProvider(13, keyProvider3, this.playlists);
            ListItemGetter getItemKey = new ListItemGetter(2, this.playlists);
            CollectionItemContent playlistContent = new CollectionItemContent(this.playlists, this.lazyList, this.listItemSpacing, this.itemContent, this.logger, this.focusedIndex, this.section, this.arrangement, this.sectionItems, this.coroutineScope, this.spanCount, this.errorModifier, 0);
            queue2.enqueue(size3, playlistActions, getItemKey, new ActionSlot(-1942245546, true, playlistContent));
        }

        // The queue has been filled as a side effect, so the lambda returns Unit.
        return Unit.INSTANCE;
    }
}
