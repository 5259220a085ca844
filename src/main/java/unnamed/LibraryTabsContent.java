/*
 * Composes the header of a library collection screen inside a full-width column. The column holds
 * a header row with the tab title, an item-count subtitle and a Back tag, then a row of Albums,
 * Artists and Playlists tags. A filter row follows with Filter / Sort, a New Playlist tag on the
 * playlists tab, and a summary with a Clear tag in selection mode; a hint text closes the column.
 * Each tag gets a focus requester modifier and remembered actions, rebuilt only when their inputs
 * change. Nodes are opened with startReusableNode and closed with endNode in nested order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LibraryTabsContent implements Function3 {
    /**
     * Modifier wiring: Back uses onAlbumsClick, and the three tab tags use onPlaylistsClick,
     * onFilterClick and onNewPlaylistClick. Filter / Sort uses onBackClick and Clear uses
     * clearTarget. onArtistsClick is only wrapped in actions.
     */
    public final FocusRequester onAlbumsClick;

    public final FocusRequester onArtistsClick;
    /**
     * Passed with onCollectionAction and the tab into every ContentAction.
     */
    public final DiagnosticsLog onSortClick;
    /**
     * Chooses the title, the subtitle wording, which tab tag is selected, and whether New Playlist
     * appears.
     */
    public final CollectionState tab;

    public final CloseHandler onCollectionAction;
    /**
     * Source of the Back click, a reference to its closeCollection method, and passed to every tab
     * click action.
     */
    public final PlayerViewModel collection;
    public final FocusRequester onPlaylistsClick;
    public final FocusRequester onNewPlaylistClick;
    public final FocusRequester onBackClick;
    /**
     * Shows the summary with Clear when true, and the summary with All when false. It is also
     * passed to Filter / Sort in the slot the tab tags use for their selected flag.
     */
    public final boolean selectionMode;
    /**
     * Wrapped in the SetFlagAction values built for Filter / Sort, New Playlist and Clear.
     */
    public final FocusManager filterState;
    public final MutableState onFilterAction;

    public final FocusRequester onFilterClick;
    public final String filterSummary;
    public final String selectionSummary;
    public final FocusRequester clearTarget;
    public final String emptyLabel;
    public final MutableState clearAction;
    public final MutableState newPlaylistAction;
    /**
     * Only formatted into the subtitle, for example 12 becomes "12 playlists ..." on the playlists
     * tab.
     */
    public final int itemCount;

    /**
     * The parameter order differs from the field order: itemCount comes seventh, and
     * newPlaylistAction follows onFilterAction.
     */
    public LibraryTabsContent(FocusRequester onAlbumsClick, FocusRequester onArtistsClick, DiagnosticsLog onSortClick, CollectionState tab, CloseHandler onCollectionAction, PlayerViewModel collection, int itemCount, FocusRequester onPlaylistsClick, FocusRequester onFilterClick, FocusRequester onNewPlaylistClick, FocusRequester onBackClick, boolean selectionMode, FocusManager filterState, MutableState onFilterAction, MutableState newPlaylistAction, String filterSummary, String selectionSummary, FocusRequester clearTarget, String emptyLabel, MutableState clearAction) {
        this.onAlbumsClick = onAlbumsClick;
        this.onArtistsClick = onArtistsClick;
        this.onSortClick = onSortClick;
        this.tab = tab;
        this.onCollectionAction = onCollectionAction;
        this.collection = collection;
        this.itemCount = itemCount;
        this.onPlaylistsClick = onPlaylistsClick;
        this.onFilterClick = onFilterClick;
        this.onNewPlaylistClick = onNewPlaylistClick;
        this.onBackClick = onBackClick;
        this.selectionMode = selectionMode;
        this.filterState = filterState;
        this.onFilterAction = onFilterAction;
        this.newPlaylistAction = newPlaylistAction;
        this.filterSummary = filterSummary;
        this.selectionSummary = selectionSummary;
        this.clearTarget = clearTarget;
        this.emptyLabel = emptyLabel;
        this.clearAction = clearAction;
    }

    /**
     * The header as CollectionSectionsContent builds it: its focus requesters come each held in a
     * MutableState (that body types them so), its focus manager as a FilterState.
     */
    public LibraryTabsContent(MutableState onAlbumsClick, MutableState onArtistsClick, DiagnosticsLog onSortClick, CollectionState tab, CloseHandler onCollectionAction, PlayerViewModel collection, int itemCount, MutableState onPlaylistsClick, MutableState onFilterClick, MutableState onNewPlaylistClick, MutableState onBackClick, boolean selectionMode, FilterState filterState, MutableState onFilterAction, MutableState newPlaylistAction, String filterSummary, String selectionSummary, MutableState clearTarget, String emptyLabel, MutableState clearAction) {
        // Each MutableState is read once, so the requesters are fixed for the life of this
        // instance. filterState fits the FocusManager parameter only because FilterState is a
        // FocusManager.
        this((FocusRequester) onAlbumsClick.getValue(), (FocusRequester) onArtistsClick.getValue(), onSortClick, tab, onCollectionAction, collection, itemCount,
                (FocusRequester) onPlaylistsClick.getValue(), (FocusRequester) onFilterClick.getValue(), (FocusRequester) onNewPlaylistClick.getValue(),
                (FocusRequester) onBackClick.getValue(), selectionMode, filterState, onFilterAction, newPlaylistAction, filterSummary, selectionSummary,
                (FocusRequester) clearTarget.getValue(), emptyLabel, clearAction);
    }

    /**
     * Emits the whole header when the composer asks for execution, or skips to the group end
     * otherwise. It returns Unit, except in the unreachable tab branch, which returns null.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        // The item scope (a lazy grid's or list's) is not read.
        Object columnScope = scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flags;
        // The first argument is false only when bit 4 is set and bit 0 is clear. With flags 0x10,
        // 0x10 & 0x11 is 16, so the composer may skip. With 0x11 or 0 it is not 16, so the body
        // runs.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier base = Modifier.Companion;
            // The outer column fills the full width. The inner title column and the tab and filter
            // rows use the bare modifier.
            Modifier fullWidth = JsonUtils.fillMaxWidth(base, 1.0F);
            Arrangement.Vertical verticalArrangement = KeyMapper.verticalArrangement;
            Alignment.Horizontal columnAlignment = Dispatcher.columnAlignment;
            // Top arrangement with start alignment, the same policy the title column uses later.
            MeasurePolicy columnPolicy = Memo.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
            // The long key hash is folded to an int the same way Long.hashCode does.
            long columnHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            // The mask clears the upper half, so the shift adds nothing and the key is the low 32
            // bits: 0x1_0000_0005L gives 5.
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = TypeUtils.materialize(composer, fullWidth);
            // On first composition a new layout node is built from ComposeUiNode's constructor; on
            // recomposition the node at this position is reused. The final endNode after the hint
            // text closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = Dispatcher.measurePolicySetter;
            // The four setters write, in this order, the measure policy, resolved composition
            // locals, composite key hash and modifier into the node just opened. Every later node
            // repeats the sequence.
            cd2.r(measurePolicySetter, composer, columnPolicy);
            Function2 localsSetter = Dispatcher.localsSetter;
            cd2.r(localsSetter, composer, columnLocals);
            Integer columnKeyBoxed = columnKey;
            Function2 keyHashSetter = Dispatcher.keyHashSetter;
            cd2.r(keyHashSetter, composer, columnKeyBoxed);
            Function2 modifierSetter = Dispatcher.modifierSetter;
            cd2.r(modifierSetter, composer, columnModifier);

            // Header row: title block and back button.
            Modifier headerWidth = JsonUtils.fillMaxWidth(base, 1.0F);
            Alignment.Vertical rowAlignment = Dispatcher.rowAlignment;
            // A start-arranged row whose children are centred vertically holds the title block and
            // the Back tag side by side.
            MeasurePolicy headerPolicy = ComposableFactory.rowMeasurePolicy(KeyMapper.horizontalArrangement, rowAlignment, composer, 54);
            long headerHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = TypeUtils.materialize(composer, headerWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            cd2.r(measurePolicySetter, composer, headerPolicy);
            cd2.r(localsSetter, composer, headerLocals);
            // Writes the same key hash as the column's setter call, routed through BitUtils, which
            // hands the int to the setter with the same composer.
            BitUtils.updateComposeNode(headerKey, composer, keyHashSetter, composer);
            cd2.r(modifierSetter, composer, headerModifier);

            // The title column opened here is closed by the endNode right after the subtitle text.
            MeasurePolicy titlePolicy = Memo.columnMeasurePolicy(verticalArrangement, columnAlignment, composer, 0);
            long titleHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int titleKey = (int) (titleHash ^ titleHash >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = TypeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            cd2.r(measurePolicySetter, composer, titlePolicy);
            cd2.r(localsSetter, composer, titleLocals);
            BitUtils.updateComposeNode(titleKey, composer, keyHashSetter, composer);
            cd2.r(modifierSetter, composer, titleModifier);
            CollectionState tab = this.tab;
            // Ordinals 0, 1 and 2 pick the Albums, Artists and Playlists titles. Each branch has
            // its own replace group key so recompositions can tell the branches apart. Any other
            // ordinal emits an empty group, calls the unreachable helper and returns null.
            int ordinal = tab.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-894204378);
                        composer.endReplaceGroup();
                        SpaceAlignment.unreachable();
                        return null;
                    }
                    composer.startReplaceGroup(-894196259);
                    title = CollectionComposables.select("Playlists", "\u6b4c\u5355", composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-894199173);
                    title = CollectionComposables.select("Artists", "\u6b4c\u624b", composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-894201990);
                title = CollectionComposables.select("Albums", "\u4e13\u8f91", composer);
                composer.endReplaceGroup();
            }
            long primaryTextColor = MusicPlayerUiKt.primaryTextColor;
            // Both sizes go through FileUtils.packInt before Text receives them as font size and
            // line height.
            long titleSize = FileUtils.packInt(38);
            long titleLineHeight = FileUtils.packInt(46);
            ThemeComposables.Text(title, null, primaryTextColor, titleSize, FontStyleType.Normal, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
            SpacerHelper.spacer(composer, JsonUtils.height(base, 5.0F));
            int itemCount = this.itemCount;
            CollectionState playlists = CollectionState.PLAYLISTS;
            String subtitle;
            // The playlists tab gets its own subtitle. With itemCount 12 the English text reads
            // "12 playlists · filters scroll away with the library"; other tabs read "12 items ·
            // browse and sort your library".
            if (tab == playlists) {
                composer.startReplaceGroup(-894180913);
                subtitle = CollectionComposables.select(itemCount + " playlists \u00b7 filters scroll away with the library",
                        itemCount
                        + " \u4e2a\u6b4c\u5355 \u00b7 \u7b5b\u9009\u680f\u4f1a\u968f\u5217\u8868\u4e00\u8d77\u6eda\u52a8",
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-894176287);
                subtitle = CollectionComposables.select(itemCount + " items \u00b7 browse and sort your library",
                        itemCount + " \u4e2a\u9879\u76ee \u00b7 \u53ef\u6d4f\u89c8\u3001\u7b5b\u9009\u4e0e\u6392\u5e8f", composer);
                composer.endReplaceGroup();
            }
            long subtitleColor = MusicPlayerUiKt.subtitleColor;
            ThemeComposables.Text(subtitle, null, subtitleColor, FileUtils.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the title column, so the Back tag becomes the header row's second child.
            composer.endNode();

            String backLabel = CollectionComposables.select("Back", "\u8fd4\u56de", composer);
            FocusRequester onAlbumsClick = this.onAlbumsClick;
            // Back receives focus through onAlbumsClick. That same requester is also what the tab
            // tags' first actions are built from.
            Modifier backModifier = LambdaUtil.withFocus(base, onAlbumsClick);
            FocusRequester onArtistsClick = this.onArtistsClick;
            boolean backDownChanged = composer.changed(onArtistsClick);
            // Each rememberedValue call reads the next slot in order. MeasurePolicy reads outside
            // replace groups must keep the same count and order on every pass, or actions land in
            // the wrong slots.
            Object backDown = composer.rememberedValue();
            // rememberedValue yields Markers.EMPTY for a slot never written, which is how the
            // first composition is detected.
            Object empty = Markers.EMPTY;
            if (backDownChanged || backDown == empty) {
                // ValueAction wraps onArtistsClick with 20. Each tag's actions pass a distinct
                // number: 14 to 22 across Back, the tabs, Filter / Sort and Clear.
                backDown = new ValueAction(onArtistsClick, 20);
                composer.updateRememberedValue(backDown);
            }
            Action backDownAction = (Action) backDown;
            DiagnosticsLog onSortClick = this.onSortClick;
            // The non-short-circuit | makes every changed call run on every pass. Each call
            // records its input in its own slot, and skipping one would shift the slots after it.
            boolean backKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal());
            CloseHandler onCollectionAction = this.onCollectionAction;
            boolean backKeyInvalid = backKeyChanged | composer.changedInstance(onCollectionAction);
            Object backKey = composer.rememberedValue();
            if (backKeyInvalid || backKey == empty) {
                // Each ContentAction shares the same handler, log and tab but gets a distinct
                // first number: Back 5, Albums 6, Artists 0, Playlists 1, Filter / Sort 2, New
                // Playlist 3, Clear 4.
                backKey = new ContentAction(5, onCollectionAction, onSortClick, tab);
                composer.updateRememberedValue(backKey);
            }
            Function1 backKeyAction = (Function1) backKey;
            PlayerViewModel collection = this.collection;
            boolean collectionChanged = composer.changedInstance(collection);
            Object backClick = composer.rememberedValue();
            if (collectionChanged || backClick == empty) {
                // Binds collection's closeCollection as the click. Only a different view model
                // instance rebuilds it.
                backClick = new MethodRefAction(0, collection, PlayerViewModel.class, "closeCollection", "closeCollection()V", 0, 6);
                composer.updateRememberedValue(backClick);
            }
            MusicPlayerUiKt.drawTag(backLabel, backModifier, false, false, false, false, null, null, null, backDownAction, backKeyAction, (Action) backClick, composer, 0, 0, 2556);
            // Closes the header row. The following spacer sits between it and the tab row inside
            // the outer column.
            composer.endNode();
            SpacerHelper.spacer(composer, JsonUtils.height(base, 18.0F));

            // Tab row: albums, artists, playlists.
            MeasurePolicy tabsPolicy = ComposableFactory.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(12.0F), rowAlignment, composer, 54);
            long tabsHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int tabsKey = (int) (tabsHash ^ tabsHash >>> 32);
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsModifier = TypeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            cd2.r(measurePolicySetter, composer, tabsPolicy);
            cd2.r(localsSetter, composer, tabsLocals);
            BitUtils.updateComposeNode(tabsKey, composer, keyHashSetter, composer);
            cd2.r(modifierSetter, composer, tabsModifier);

            String albumsLabel = CollectionComposables.select("Albums", "\u4e13\u8f91", composer);
            // Reads the onPlaylistsClick field, the requester assigned to the Albums tag.
            Modifier albumsModifier = LambdaUtil.withFocus(base, onPlaylistsClick);
            boolean albumsSelected = tab == CollectionState.ALBUMS;
            Object albumsUp = composer.rememberedValue();
            // No input is compared here. The action built on the first composition stays in its
            // slot even if a later instance holds a different onAlbumsClick.
            if (albumsUp == empty) {
                albumsUp = new ValueAction(onAlbumsClick, 21);
                composer.updateRememberedValue(albumsUp);
            }
            Action albumsUpAction = (Action) albumsUp;
            Object albumsDown = composer.rememberedValue();
            FocusRequester onBackClick = this.onBackClick;
            if (albumsDown == empty) {
                // The second action of each tab tag wraps onBackClick, the requester attached to
                // Filter / Sort.
                albumsDown = new ValueAction(onBackClick, 22);
                composer.updateRememberedValue(albumsDown);
            }
            Action albumsDownAction = (Action) albumsDown;
            boolean albumsKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
            Object albumsKey = composer.rememberedValue();
            if (albumsKeyChanged || albumsKey == empty) {
                albumsKey = new ContentAction(6, onCollectionAction, onSortClick, tab);
                composer.updateRememberedValue(albumsKey);
            }
            Function1 albumsKeyAction = (Function1) albumsKey;
            // A tab change or a new view model rebuilds the click action.
            boolean albumsClickChanged = composer.changed(tab.ordinal()) | composer.changedInstance(collection);
            Object albumsClick = composer.rememberedValue();
            if (albumsClickChanged || albumsClick == empty) {
                // Click actions carry the current tab, the view model and a per-tab number: Albums
                // 2, Artists 0, Playlists 1.
                albumsClick = new ArgAction(tab, collection, 2);
                composer.updateRememberedValue(albumsClick);
            }
            // The selected flag is true only for the tag matching the current tab.
            MusicPlayerUiKt.drawTag(albumsLabel, albumsModifier, albumsSelected, false, false, false, null, null, albumsUpAction, albumsDownAction, albumsKeyAction, (Action) albumsClick, composer, 905969664, 0, 2296);

            String artistsLabel = CollectionComposables.select("Artists", "\u6b4c\u624b", composer);
            Modifier artistsModifier = LambdaUtil.withFocus(base, onFilterClick);
            boolean artistsSelected = tab == CollectionState.ARTISTS;
            Object artistsUp = composer.rememberedValue();
            if (artistsUp == empty) {
                artistsUp = new ValueAction(onAlbumsClick, 14);
                composer.updateRememberedValue(artistsUp);
            }
            Action artistsUpAction = (Action) artistsUp;
            Object artistsDown = composer.rememberedValue();
            if (artistsDown == empty) {
                artistsDown = new ValueAction(onBackClick, 15);
                composer.updateRememberedValue(artistsDown);
            }
            Action artistsDownAction = (Action) artistsDown;
            boolean artistsKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
            Object artistsKey = composer.rememberedValue();
            if (artistsKeyChanged || artistsKey == empty) {
                artistsKey = new ContentAction(0, onCollectionAction, onSortClick, tab);
                composer.updateRememberedValue(artistsKey);
            }
            Function1 artistsKeyAction = (Function1) artistsKey;
            boolean artistsClickChanged = composer.changed(tab.ordinal()) | composer.changedInstance(collection);
            Object artistsClick = composer.rememberedValue();
            if (artistsClickChanged || artistsClick == empty) {
                artistsClick = new ArgAction(tab, collection, 0);
                composer.updateRememberedValue(artistsClick);
            }
            MusicPlayerUiKt.drawTag(artistsLabel, artistsModifier, artistsSelected, false, false, false, null, null, artistsUpAction, artistsDownAction, artistsKeyAction, (Action) artistsClick, composer, 905969664, 0, 2296);

            String playlistsLabel = CollectionComposables.select("Playlists", "\u6b4c\u5355", composer);
            Modifier playlistsModifier = LambdaUtil.withFocus(base, onNewPlaylistClick);
            boolean playlistsSelected = tab == playlists;
            Object playlistsUp = composer.rememberedValue();
            if (playlistsUp == empty) {
                playlistsUp = new ValueAction(onAlbumsClick, 16);
                composer.updateRememberedValue(playlistsUp);
            }
            Action playlistsUpAction = (Action) playlistsUp;
            Object playlistsDown = composer.rememberedValue();
            if (playlistsDown == empty) {
                playlistsDown = new ValueAction(onBackClick, 17);
                composer.updateRememberedValue(playlistsDown);
            }
            Action playlistsDownAction = (Action) playlistsDown;
            boolean playlistsKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
            Object playlistsKey = composer.rememberedValue();
            if (playlistsKeyChanged || playlistsKey == empty) {
                playlistsKey = new ContentAction(1, onCollectionAction, onSortClick, tab);
                composer.updateRememberedValue(playlistsKey);
            }
            Function1 playlistsKeyAction = (Function1) playlistsKey;
            boolean playlistsClickChanged = composer.changed(tab.ordinal()) | composer.changedInstance(collection);
            Object playlistsClick = composer.rememberedValue();
            if (playlistsClickChanged || playlistsClick == empty) {
                playlistsClick = new ArgAction(tab, collection, 1);
                composer.updateRememberedValue(playlistsClick);
            }
            MusicPlayerUiKt.drawTag(playlistsLabel, playlistsModifier, playlistsSelected, false, false, false, null, null, playlistsUpAction, playlistsDownAction, playlistsKeyAction, (Action) playlistsClick, composer, 905969664, 0, 2296);
            // Closes the tab row. A 12-unit spacer follows before the filter row.
            composer.endNode();
            SpacerHelper.spacer(composer, JsonUtils.height(base, 12.0F));

            // Filter row: filter/sort, optional new playlist, summary and clear.
            MeasurePolicy filterPolicy = ComposableFactory.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(12.0F), rowAlignment, composer, 54);
            long filterHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int filterKey = (int) (filterHash ^ filterHash >>> 32);
            CompositionLocalMap filterLocals = composer.getCurrentCompositionLocalMap();
            Modifier filterRowModifier = TypeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            cd2.r(measurePolicySetter, composer, filterPolicy);
            cd2.r(localsSetter, composer, filterLocals);
            BitUtils.updateComposeNode(filterKey, composer, keyHashSetter, composer);
            cd2.r(modifierSetter, composer, filterRowModifier);

            String filterLabel = CollectionComposables.select("Filter / Sort", "\u7b5b\u9009 / \u6392\u5e8f", composer);
            // Filter / Sort takes focus from onBackClick, the requester every tab tag's second
            // action wraps.
            Modifier filterModifier = LambdaUtil.withFocus(base, onBackClick);
            boolean filterUpChanged = composer.changed(onArtistsClick);
            Object filterUp = composer.rememberedValue();
            if (filterUpChanged || filterUp == empty) {
                filterUp = new ValueAction(onArtistsClick, 18);
                composer.updateRememberedValue(filterUp);
            }
            Action filterUpAction = (Action) filterUp;
            FocusManager filterState = this.filterState;
            boolean filterDownChanged = composer.changedInstance(filterState);
            Object filterDown = composer.rememberedValue();
            if (filterDownChanged || filterDown == empty) {
                // Filter / Sort, New Playlist and Clear pass filterState with 0, 1 and 2
                // respectively.
                filterDown = new SetFlagAction(filterState, 0);
                composer.updateRememberedValue(filterDown);
            }
            Action filterDownAction = (Action) filterDown;
            boolean filterKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
            Object filterKeyValue = composer.rememberedValue();
            if (filterKeyChanged || filterKeyValue == empty) {
                filterKeyValue = new ContentAction(2, onCollectionAction, onSortClick, tab);
                composer.updateRememberedValue(filterKeyValue);
            }
            Function1 filterKeyAction = (Function1) filterKeyValue;
            MutableState onFilterAction = this.onFilterAction;
            // changed compares the MutableState object itself, not the value it holds, so a new
            // value in the same state does not rebuild the action.
            boolean filterClickChanged = composer.changed(onFilterAction);
            Object filterClick = composer.rememberedValue();
            if (filterClickChanged || filterClick == empty) {
                // Filter / Sort uses StateAction 18, and New Playlist uses 19 with its own state.
                filterClick = new StateAction(18, onFilterAction);
                composer.updateRememberedValue(filterClick);
            }
            Action filterClickAction = (Action) filterClick;
            boolean selectionMode = this.selectionMode;
            MusicPlayerUiKt.drawTag(filterLabel, filterModifier, selectionMode, false, false, true, null, null, filterUpAction, filterDownAction, filterKeyAction, filterClickAction, composer, 196608, 0, 2264);
            // New Playlist exists only on the playlists tab. Its remembered slots sit inside a
            // replace group, and other tabs emit an empty group under a different key, so the slot
            // reads after this point stay aligned.
            if (tab == playlists) {
                composer.startReplaceGroup(-1255560061);
                String newPlaylistLabel = CollectionComposables.select("+ New Playlist", "+ \u65b0\u5efa\u6b4c\u5355", composer);
                boolean newDownChanged = composer.changedInstance(filterState);
                Object newDown = composer.rememberedValue();
                if (newDownChanged || newDown == empty) {
                    newDown = new SetFlagAction(filterState, 1);
                    composer.updateRememberedValue(newDown);
                }
                Action newDownAction = (Action) newDown;
                boolean newKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
                Object newKey = composer.rememberedValue();
                if (newKeyChanged || newKey == empty) {
                    newKey = new ContentAction(3, onCollectionAction, onSortClick, tab);
                    composer.updateRememberedValue(newKey);
                }
                Function1 newKeyAction = (Function1) newKey;
                MutableState newPlaylistAction = this.newPlaylistAction;
                boolean newClickChanged = composer.changed(newPlaylistAction);
                Object newClick = composer.rememberedValue();
                if (newClickChanged || newClick == empty) {
                    newClick = new StateAction(19, newPlaylistAction);
                    composer.updateRememberedValue(newClick);
                }
                // A null modifier gives this tag no focus requester. None of the other actions
                // point at it.
                MusicPlayerUiKt.drawTag(newPlaylistLabel, null, false, false, false, true, null, null, null, newDownAction, newKeyAction, (Action) newClick, composer, 196608, 0, 2526);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1255013252);
                composer.endReplaceGroup();
            }
            String filterSummary = this.filterSummary;
            // In selection mode the text becomes filter summary, a middle dot, then selection
            // summary, for example "Rock · 3 selected", followed by a Clear tag. Otherwise it
            // reads like "Rock · All".
            if (selectionMode) {
                composer.startReplaceGroup(-1254937302);
                ThemeComposables.Text(BitUtils.concat(CallDispatcher.resolveString(filterSummary, composer), " \u00b7 ", CallDispatcher.resolveString(selectionSummary, composer)), null, subtitleColor, FileUtils.packInt(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
                String clearLabel = CollectionComposables.select("Clear", "\u6e05\u9664", composer);
                Modifier clearModifier = LambdaUtil.withFocus(base, clearTarget);
                Object clearLeft = composer.rememberedValue();
                if (clearLeft == empty) {
                    // Clear is the one tag whose first action slot is filled; it wraps onBackClick
                    // with 19.
                    clearLeft = new ValueAction(onBackClick, 19);
                    composer.updateRememberedValue(clearLeft);
                }
                Action clearLeftAction = (Action) clearLeft;
                boolean clearDownChanged = composer.changedInstance(filterState);
                Object clearDown = composer.rememberedValue();
                if (clearDownChanged || clearDown == empty) {
                    clearDown = new SetFlagAction(filterState, 2);
                    composer.updateRememberedValue(clearDown);
                }
                Action clearDownAction = (Action) clearDown;
                boolean clearKeyChanged = composer.changedInstance(onSortClick) | composer.changed(tab.ordinal()) | composer.changedInstance(onCollectionAction);
                Object clearKey = composer.rememberedValue();
                if (clearKeyChanged || clearKey == empty) {
                    clearKey = new ContentAction(4, onCollectionAction, onSortClick, tab);
                    composer.updateRememberedValue(clearKey);
                }
                Function1 clearKeyAction = (Function1) clearKey;
                boolean handlerChanged = composer.changedInstance(onCollectionAction);
                String emptyLabel = this.emptyLabel;
                // The click is rebuilt when the handler instance, emptyLabel or the clearAction
                // state object changes.
                boolean labelChanged = handlerChanged | composer.changed(emptyLabel);
                MutableState clearAction = this.clearAction;
                boolean clearClickChanged = labelChanged | composer.changed(clearAction);
                Object clearClick = composer.rememberedValue();
                if (clearClickChanged || clearClick == empty) {
                    clearClick = new ClearFilterAction(onCollectionAction, emptyLabel, clearAction, 1);
                    composer.updateRememberedValue(clearClick);
                }
                MusicPlayerUiKt.drawTag(clearLabel, clearModifier, false, false, false, true, clearLeftAction, null, null, clearDownAction, clearKeyAction, (Action) clearClick, composer, 1769472, 0,
                        2460);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1253894183);
                ThemeComposables.Text(BitUtils.concat(CallDispatcher.resolveString(filterSummary, composer), " \u00b7 ", CollectionComposables.select("All", "\u5168\u90e8", composer)), null, subtitleColor, FileUtils.packInt(14), null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
            }
            // Closes the filter row. A 12-unit spacer and the hint text follow, still inside the
            // outer column.
            composer.endNode();
            SpacerHelper.spacer(composer, JsonUtils.height(base, 12.0F));
            // The hint uses a fixed colour literal instead of the subtitle colour used by the
            // other secondary text.
            ThemeComposables.Text(CollectionComposables.select("Sort and filter stay at the top of the collection and scroll away with the covers.",
                    "\u6392\u5e8f\u548c\u7b5b\u9009\u653e\u5728\u5185\u5bb9\u9876\u90e8\uff0c\u5e76\u4f1a\u968f\u5c01\u9762\u5217\u8868\u4e00\u8d77\u6eda\u52a8\u3002",
                    composer), null, ColorParser.parse(4285757829L), FileUtils.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                    0, 131058);
            // Closes the outer column, the last node opened, so every startReusableNode now has
            // its endNode.
            composer.endNode();
        } else {
            // The composer keeps the header from the last pass and skips every node and slot in
            // this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Private aliases: the renamed static holders this body calls, each pointed at the real API.
    private static final class CollectionComposables {
        static String select(String english, String chinese, Composer composer) {
            // Returns whichever of the two strings Messages.localized picks for this composer.
            return Messages.localized(english, chinese, composer);
        }
    }

    private static final class JsonUtils {
        static Modifier fillMaxWidth(Modifier modifier, float fraction) {
            return SizeKt.fillMaxWidth(modifier, fraction);
        }

        static Modifier height(Modifier modifier, float height) {
            return MainScreenCompose.height(modifier, height);
        }
    }

    private static final class KeyMapper {
        static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        static final Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
    }

    private static final class Dispatcher {
        static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        static final Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    }

    private static final class Memo {
        static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
            return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
        }
    }

    private static final class ComposableFactory {
        static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
            return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
        }
    }

    private static final class TypeUtils {
        static Modifier materialize(Composer composer, Modifier modifier) {
            return ComposedModifierKt.materializeModifier(composer, modifier);
        }
    }

    private static final class cd2 {
        static void r(Function2 setter, Composer composer, Object value) {
            ComposerHelper.set(setter, composer, value);
        }
    }

    private static final class BitUtils {
        /** The composite key hash setter: Updater.set, as cd2.r does for the outer column. */
        static void updateComposeNode(int key, Composer composer, Function2 setter, Composer target) {
            // The composer argument is not used; the setter runs against target, with the int
            // boxed on the way.
            ComposerHelper.set(setter, target, key);
        }

        static String concat(String first, String second, String third) {
            return first + second + third;
        }
    }

    private static final class CallDispatcher {
        /** The text as given: the summaries arrive already in the composition's language. */
        static String resolveString(String text, Composer composer) {
            return text;
        }
    }

    private static final class SpacerHelper {
        static void spacer(Composer composer, Modifier modifier) {
            Spacers.spacer(composer, modifier);
        }
    }

    private static final class LambdaUtil {
        static Modifier withFocus(Modifier modifier, FocusRequester requester) {
            return FocusRequesterModifierKt.focusRequester(modifier, requester);
        }
    }

    private static final class SpaceAlignment {
        static void unreachable() {
            // Reached only for a tab ordinal outside 0 to 2. The caller returns null afterwards if
            // this returns.
            ErrorHelper.noWhenBranch();
        }
    }

    private static final class ColorParser {
        static long parse(long argb) {
            return ColorKt.Color(argb);
        }
    }

    private static final class FontStyleType {
        static final FontWeight Normal = FontWeight.Companion.getNormal();
    }
}
