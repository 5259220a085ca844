/*
 * Builds four different screen sections from one content object: an artist header with round
 * artwork, album count and play/shuffle buttons; a playlists shelf; a recent-searches block with a
 * clear button and a horizontal list; and a songs toolbar with play actions and a batch-selection
 * mode. Each constructor stores its arguments into the same shared Object fields and sets
 * caseIndex, and invoke switches on caseIndex to cast those fields back to the types that
 * constructor stored. Inside a branch, layout nodes are opened on the composer, given their
 * measure policy, locals, key hash and modifier, filled with children and closed in strict nested
 * order. Click handlers are cached in remembered slots and rebuilt only when their inputs change
 * or the slot is still empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A ComposableContent whose invoke receives the composer and the change flags as plain Objects and
 * always returns Unit; which layout it emits depends only on caseIndex.
 */
public final class MusicContentLambda implements ComposableContent
{
    /**
     * Branch selector fixed by the constructor used: 0, 1 and 2 pick their own cases and 3 falls
     * through to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the emptyModifier argument in cases 0, 1 and 3, and the argument named libraryState in
     * case 2.
     */
    public final CollectionCallback emptyModifier;
    /**
     * Holds the modifier argument in cases 0, 1 and 3, and the argument named collectionCallback
     * in case 2, which becomes the lazy row's item callback.
     */
    public final CollectionCallback modifier;
    /**
     * Holds a CollectionCallback in case 0, the LibraryUiState in case 1, the argument named
     * modifier in case 2 and the selection MutableState in case 3.
     */
    public final Object state;
    /**
     * Holds the ArtistInfo in case 0, the section String in case 1, the LibraryUiState in case 2
     * and the SearchResult in case 3.
     */
    public final Object header;
    public final PlayerViewModel viewModel;
    /**
     * Holds the album list in case 0, the playlist list in case 1, an Action in case 2 and the
     * selection-mode MutableState in case 3.
     */
    public final Object albums;
    /**
     * Holds the NavigationHandler in case 0, the DiagnosticsLog in case 1, the CoroutineScope in
     * case 2 and the actions-menu MutableState in case 3.
     */
    public final Object extra;
    
    /**
     * Artist header variant (case 0); list is read as AlbumItem elements, and state carries the
     * callback used by both buttons' third action.
     */
    public MusicContentLambda(final ArtistInfo header, final PlayerViewModel viewModel, final ArrayList list, final CollectionCallback modifier, final CollectionCallback emptyModifier, final CollectionCallback state, final NavigationHandler handler) {
        this.caseIndex = 0;
        this.header = header;
        this.viewModel = viewModel;
        this.albums = list;
        this.modifier = modifier;
        this.emptyModifier = emptyModifier;
        this.state = state;
        this.extra = handler;
    }
    
    /**
     * Playlist shelf variant (case 1); the String s goes into header and is compared with
     * "playlists", while the argument named header is the LibraryUiState stored in state.
     */
    public MusicContentLambda(final DiagnosticsLog logger, final CollectionCallback modifier, final CollectionCallback emptyModifier, final LibraryUiState header, final PlayerViewModel viewModel, final String s, final ArrayList list) {
        this.caseIndex = 1;
        this.header = s;
        this.modifier = modifier;
        this.state = header;
        this.emptyModifier = emptyModifier;
        this.albums = list;
        this.viewModel = viewModel;
        this.extra = logger;
    }
    
    /**
     * Recent-searches variant (case 2); the parameter names do not match the fields they fill, so
     * collectionCallback lands in modifier and modifier lands in state.
     */
    public MusicContentLambda(final LibraryUiState libraryUiState, final Action action, final PlayerViewModel viewModel, final CoroutineScope coroutineScope, final CollectionCallback collectionCallback, final CollectionCallback libraryState, final CollectionCallback modifier) {
        this.caseIndex = 2;
        this.header = libraryUiState;
        this.albums = action;
        this.viewModel = viewModel;
        this.extra = coroutineScope;
        this.modifier = collectionCallback;
        this.emptyModifier = libraryState;
        this.state = modifier;
    }
    
    /**
     * Songs toolbar variant (case 3); the three MutableState arguments drive selection mode, the
     * selected set and the actions menu.
     */
    public MusicContentLambda(final CollectionCallback modifier, final PlayerViewModel viewModel, final SearchResult header, final MutableState selectionMode, final MutableState selection, final MutableState actionsState, final CollectionCallback emptyModifier) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.header = header;
        this.albums = selectionMode;
        this.state = selection;
        this.extra = actionsState;
        this.emptyModifier = emptyModifier;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object changed) {
        // All fields are read into locals first and each branch casts them back; a cast must match
        // what the constructor with the same caseIndex stored, otherwise a ClassCastException is
        // thrown.
        final int caseIndex = this.caseIndex;
        final Color2 base = Color2.INSTANCE;
        final CollectionCallback modifier = this.modifier;
        final Unit unit = Unit.INSTANCE;
        // Sentinel that a remembered slot holds when nothing has been stored yet; every cache
        // check below compares against it.
        final Object empty = Composers.EMPTY;
        final CollectionCallback emptyModifier = this.emptyModifier;
        final Object extra = this.extra;
        final Object state = this.state;
        final Object albums = this.albums;
        final Object header = this.header;
        switch (caseIndex) {
            case 0: {
                // Setter handles applied to every node this branch opens; the same four are reused
                // for row, box, column and button row.
                final NodeSetter setModifier = Dispatcher.SET_MODIFIER;
                final NodeSetter setKeyHash = Dispatcher.SET_COMPOSITE_KEY_HASH;
                final NodeSetter setLocalMap = Dispatcher.SET_LOCAL_MAP;
                final NodeSetter setMeasurePolicy = Dispatcher.SET_MEASURE_POLICY;
                final ArtistInfo artist = (ArtistInfo)header;
                final ArrayList list = (ArrayList)albums;
                final CollectionCallback callback = (CollectionCallback)state;
                final NavigationHandler handler = (NavigationHandler)extra;
                final Composer composer = (Composer)composerObject;
                // The third invoke argument carries the change bits as a boxed Integer.
                final int flags = (Integer)changed;
                // The second argument is false only when bit 4 is set and bit 0 is clear, for
                // example flags 16 gives false while 17 or 0 give true; when the composer says not
                // to execute, the branch skips to its group end instead.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Header row: artwork box followed by the details column
                    final VerticalAlignment rowAlignment = Dispatcher.ROW_ALIGNMENT;
                    final RowMeasurePolicy rowPolicy = ProviderHelper.rowMeasurePolicy(KeyMapper.ROW_DEFAULT, rowAlignment, composer, 48);
                    final long rowHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by xoring the high half into the
                    // low half, for example a hash of 0x100000002 gives 3.
                    final int rowKey = (int)(rowHash ^ rowHash >>> 32);
                    final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    final Modifier rowModifier = LambdaUtil.materializeModifier(composer, base);
                    // A node is opened, then created on first insertion or reused on later passes;
                    // the four NodeUpdater calls that follow must come after this choice so they
                    // apply to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in the same order
                    // for every node in this class.
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocals);
                    ComposeHelpers.setCompositeKeyHash(rowKey, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The box is 220 square and clipped with a rounded shape of 110, half the
                    // size, so the corners meet in a circle.
                    final Modifier clipped = DataUtils.clip(JsonUtils.size(220.0f), Spacing.roundedShape(110.0f));
                    final Modifier boxModifier = Backgrounds.background(ColorUtils.color(4279704096L), clipped);
                    // The box modifier carries the background and clip, so the artwork inside is
                    // shown within that shape.
                    final MeasurePolicyView boxPolicy = BoxLayouts.measurePolicy(Dispatcher.BOX_ALIGNMENT, false);
                    final long boxHash = composer.compoundKeyHash;
                    final int boxKey = (int)(boxHash ^ boxHash >>> 32);
                    final CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    final Modifier boxMaterialized = LambdaUtil.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocalMap, composer, boxLocals);
                    ComposeHelpers.setCompositeKeyHash(boxKey, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    final Artwork artwork = artist.artwork;
                    final Modifier imageModifier = JsonUtils.fillMaxSize(base, 1.0f);
                    final ArtistKey key = artist.key;
                    // Key for the artwork image built from the artist key's source and id, for
                    // example source local and id 42 give artist:local:42.
                    final String artistKey = ComposeHelpers.concat("artist:", key.source, ":", key.id);
                    final String name = artist.name;
                    // Collects album artworks to pass alongside the artist artwork; albums whose
                    // artwork is null are skipped, so three albums with one missing artwork give a
                    // list of two.
                    final ArrayList artworks = new ArrayList<>();
                    final int size = list.size();
                    int index = 0;
                    while (index < size) {
                        // Each element is cast to AlbumItem below, so the list must contain only
                        // AlbumItem values.
                        final Object item = list.get(index);
                        index++;
                        final Artwork albumArtwork = ((AlbumItem)item).artwork;
                        if (albumArtwork != null) {
                            artworks.add(albumArtwork);
                        }
                    }
                    final PlayerViewModel viewModel = this.viewModel;
                    MediaViews.artworkImage(artwork, viewModel, imageModifier, 320, artistKey, name, artworks, false, composer, 3456, 128);
                    // Closes the box node opened above; the row stays open for the spacer and
                    // column.
                    composer.end(true);
                    // Horizontal gap of 38 between the artwork box and the details column.
                    Spacers.spacer(composer, JsonUtils.width(base, 38.0f));
                    // Weight 1 with the fill flag set, used as the column's modifier so the column
                    // takes the row's remaining width.
                    final LayoutWeight weight = new LayoutWeight(1.0f, true);
                    final ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(KeyMapper.COLUMN_DEFAULT, Dispatcher.COLUMN_ALIGNMENT, composer, 0);
                    final long columnHash = composer.compoundKeyHash;
                    final int columnKey = (int)(columnHash ^ columnHash >>> 32);
                    final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    final Modifier columnModifier = LambdaUtil.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocals);
                    ComposeHelpers.setCompositeKeyHash(columnKey, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // resolveString receives an English label and an alternative label together
                    // with the composer, and its result is used as the small caption above the
                    // name.
                    final String artistLabel = Messages.resolveString("ARTIST", "\u6b4c\u624b", composer);
                    final long labelColor = ColorUtils.color(4287533981L);
                    final long labelSize = FileUtils.packInt(12);
                    final FontWeight bold = FontWeight.BOLD;
                    TextViews.text(artistLabel, null, labelColor, labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    Spacers.spacer(composer, JsonUtils.height(base, 7.0f));
                    // Artist name in the primary colour at size 42 with line height 50, passed 2
                    // in two option slots.
                    TextViews.text(artist.name, null, MusicPlayerUiKt.primaryTextColor, FileUtils.packInt(42), bold, 0L, null, FileUtils.packInt(50), 2, false, 2, 0, null, null, composer, 200064, 3126, 119762);
                    Spacers.spacer(composer, JsonUtils.height(base, 8.0f));
                    // Album count text built from list.size() in both label variants, for example
                    // three albums gives "3 albums".
                    TextViews.text(Messages.resolveString(list.size() + " albums", list.size() + " \u5f20\u4e13\u8f91", composer), null, MusicPlayerUiKt.secondaryTextColor, FileUtils.packInt(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Play and shuffle buttons are emitted only when the artist has at least one
                    // album; with an empty list only an empty group is recorded.
                    if (!list.isEmpty()) {
                        // Each branch opens a replace group with its own key, so the slots written
                        // by one branch are never matched against the other's.
                        composer.startReplaceGroup(-626330420);
                        Spacers.spacer(composer, JsonUtils.height(base, 20.0f));
                        // Button row with items spaced 12 apart.
                        final RowMeasurePolicy buttonRowPolicy = ProviderHelper.rowMeasurePolicy(new SpacedArrangement(12.0f, new ArrangementAlignment(1)), Dispatcher.BUTTON_ROW_ALIGNMENT, composer, 6);
                        final long buttonRowHash = composer.compoundKeyHash;
                        final int buttonRowKey = (int)(buttonRowHash ^ buttonRowHash >>> 32);
                        final CompositionLocalMap buttonRowLocals = composer.currentCompositionLocalMap();
                        final Modifier buttonRowModifier = LambdaUtil.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, buttonRowLocals);
                        ComposeHelpers.setCompositeKeyHash(buttonRowKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, buttonRowModifier);
                        final String playAll = Messages.resolveString("Play All", "\u5168\u90e8\u64ad\u653e", composer);
                        // Play All wraps the base modifier with modifier, while its leading action
                        // below is built from emptyModifier.
                        final Modifier playAllModifier = CallbackModifiers.withCallback(base, modifier);
                        // Each remembered handler is rebuilt when one of its inputs changed or its
                        // slot is still empty; otherwise the cached handler is reused so the
                        // button keeps the same instance between passes.
                        final boolean emptyModifierChanged = composer.changed(emptyModifier);
                        Object playAllEmptyAction = composer.rememberedValue();
                        if (emptyModifierChanged || playAllEmptyAction == empty) {
                            playAllEmptyAction = new CallbackLambda(emptyModifier, 10);
                            composer.updateRememberedValue(playAllEmptyAction);
                        }
                        final Action playAllLeading = (Action)playAllEmptyAction;
                        final boolean callbackChanged = composer.changed(callback);
                        Object playAllCallbackAction = composer.rememberedValue();
                        if (callbackChanged || playAllCallbackAction == empty) {
                            // The same callback feeds both buttons, told apart by the integers 11
                            // and 13 passed to CallbackLambda.
                            playAllCallbackAction = new CallbackLambda(callback, 11);
                            composer.updateRememberedValue(playAllCallbackAction);
                        }
                        final Action playAllCallback = (Action)playAllCallbackAction;
                        // Both changedInstance checks run because | does not short-circuit; the
                        // handler is rebuilt if either the navigation handler or the artist
                        // changed.
                        final boolean playAllHandlerChanged = composer.changedInstance(handler) | composer.changedInstance(artist);
                        Object playAllHandlerAction = composer.rememberedValue();
                        if (playAllHandlerChanged || playAllHandlerAction == empty) {
                            playAllHandlerAction = new ArtistActionLambda(handler, artist, 1);
                            composer.updateRememberedValue(playAllHandlerAction);
                        }
                        final Action playAllNavigate = (Action)playAllHandlerAction;
                        final boolean playAllViewModelChanged = composer.changedInstance(viewModel) | composer.changedInstance(artist);
                        Object playAllClick = composer.rememberedValue();
                        if (playAllViewModelChanged || playAllClick == empty) {
                            // Play All passes 1 to ArtistPlaybackLambda and ArtistActionLambda,
                            // where Shuffle passes 0 to both.
                            playAllClick = new ArtistPlaybackLambda(viewModel, artist, 1);
                            composer.updateRememberedValue(playAllClick);
                        }
                        // Play All receives a leading action in the slot after the null, while
                        // Shuffle receives it one slot earlier, and its third argument is true
                        // where Shuffle passes false.
                        MusicPlayerUiKt.actionButton(playAll, playAllModifier, true, false, false, false, null, playAllLeading, null, playAllCallback, playAllNavigate, (Action)playAllClick, composer, 384, 0, 2424);
                        final String shuffle = Messages.resolveString("Shuffle", "\u968f\u673a\u64ad\u653e", composer);
                        // Shuffle swaps the two callbacks relative to Play All: its modifier is
                        // built from emptyModifier and its leading action from modifier.
                        final Modifier shuffleModifier = CallbackModifiers.withCallback(base, emptyModifier);
                        final boolean modifierChanged = composer.changed(modifier);
                        Object shuffleModifierAction = composer.rememberedValue();
                        if (modifierChanged || shuffleModifierAction == empty) {
                            shuffleModifierAction = new CallbackLambda(modifier, 12);
                            composer.updateRememberedValue(shuffleModifierAction);
                        }
                        final Action shuffleLeading = (Action)shuffleModifierAction;
                        final boolean shuffleCallbackChanged = composer.changed(callback);
                        Object shuffleCallbackAction = composer.rememberedValue();
                        if (shuffleCallbackChanged || shuffleCallbackAction == empty) {
                            shuffleCallbackAction = new CallbackLambda(callback, 13);
                            composer.updateRememberedValue(shuffleCallbackAction);
                        }
                        final Action shuffleCallback = (Action)shuffleCallbackAction;
                        final boolean shuffleHandlerChanged = composer.changedInstance(handler) | composer.changedInstance(artist);
                        Object shuffleHandlerAction = composer.rememberedValue();
                        if (shuffleHandlerChanged || shuffleHandlerAction == empty) {
                            shuffleHandlerAction = new ArtistActionLambda(handler, artist, 0);
                            composer.updateRememberedValue(shuffleHandlerAction);
                        }
                        final Action shuffleNavigate = (Action)shuffleHandlerAction;
                        final boolean shuffleViewModelChanged = composer.changedInstance(viewModel) | composer.changedInstance(artist);
                        Object shuffleClick = composer.rememberedValue();
                        if (shuffleViewModelChanged || shuffleClick == empty) {
                            shuffleClick = new ArtistPlaybackLambda(viewModel, artist, 0);
                            composer.updateRememberedValue(shuffleClick);
                        }
                        MusicPlayerUiKt.actionButton(shuffle, shuffleModifier, false, false, false, false, shuffleLeading, null, null, shuffleCallback, shuffleNavigate, (Action)shuffleClick, composer, 0, 0, 2492);
                        // Closes the button row node, then the replace group opened for the
                        // non-empty case.
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // The empty-list branch still opens and closes its own keyed group so the
                        // slot layout differs only by group key.
                        composer.startReplaceGroup(-624932165);
                        composer.end(false);
                    }
                    // Closes the details column, then the outer row, matching the two node starts
                    // still open.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    // Nothing changed that requires this content, so its recorded group is skipped
                    // as a whole.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Section name stored by the case 1 constructor; a null value would throw on the
                // equals call below.
                final String section = (String)header;
                final LibraryUiState libraryState = (LibraryUiState)state;
                final ArrayList list = (ArrayList)albums;
                final DiagnosticsLog logger = (DiagnosticsLog)extra;
                final Composer composer = (Composer)composerObject;
                final int flags = (Integer)changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final String title = Messages.resolveString("Your Playlists", "\u4f60\u7684\u6b4c\u5355", composer);
                    // The title callback is passed only when the section is "playlists"; for any
                    // other section the shelf gets null.
                    final CollectionCallback titleCallback = section.equals("playlists") ? modifier : null;
                    // The empty-state callback is passed only when the library has no playlists.
                    final CollectionCallback emptyCallback = libraryState.playlists.isEmpty() ? emptyModifier : null;
                    final boolean isEmpty = libraryState.playlists.isEmpty();
                    final PlayerViewModel viewModel = this.viewModel;
                    final boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object playlistClick = composer.rememberedValue();
                    if (viewModelChanged || playlistClick == empty) {
                        // Playlist click handler rebuilt only when the view model instance
                        // changes; 0 is the integer passed to PlaylistClickLambda.
                        playlistClick = new PlaylistClickLambda(viewModel, 0);
                        composer.updateRememberedValue(playlistClick);
                    }
                    // The shelf items come from the stored list while the empty checks above read
                    // libraryState.playlists; it is given width 164, the logger and the tag
                    // "library-playlists".
                    MediaViews.playlistShelf(title, list, viewModel, (Action)playlistClick, titleCallback, emptyCallback, isEmpty, null, 164.0f, logger, "library-playlists", null, composer, 100663296, 2176);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Case 2 reads its LibraryUiState from header and its callback from state,
                // reversing the case 1 layout.
                final LibraryUiState libraryState = (LibraryUiState)header;
                final Action action = (Action)albums;
                final CoroutineScope coroutineScope = (CoroutineScope)extra;
                final CollectionCallback callback = (CollectionCallback)state;
                final Composer composer = (Composer)composerObject;
                final int flags = (Integer)changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Outer column holding the header row, a spacer and the lazy row of recent
                    // searches.
                    final ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(KeyMapper.COLUMN_DEFAULT, Dispatcher.COLUMN_ALIGNMENT, composer, 0);
                    final long columnHash = composer.compoundKeyHash;
                    final int columnKey = (int)(columnHash ^ columnHash >>> 32);
                    final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    final Modifier columnModifier = LambdaUtil.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = Dispatcher.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    final NodeSetter setLocalMap = Dispatcher.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, columnLocals);
                    // Here the key hash is applied by setting the boxed key and then calling
                    // applyKeyHash, in place of the single helper used for other nodes.
                    final Integer boxedKey = columnKey;
                    final NodeSetter setKeyHash = Dispatcher.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, boxedKey);
                    NodeUpdater.applyKeyHash(composer);
                    final NodeSetter setModifier = Dispatcher.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // The header row fills the full width and uses the spread arrangement, so the
                    // title and Clear button sit at opposite sides.
                    final Modifier headerModifier = JsonUtils.fillMaxWidth(base, 1.0f);
                    final VerticalAlignment rowAlignment = Dispatcher.ROW_ALIGNMENT;
                    final RowMeasurePolicy rowPolicy = ProviderHelper.rowMeasurePolicy(KeyMapper.ROW_SPREAD, rowAlignment, composer, 54);
                    final long rowHash = composer.compoundKeyHash;
                    final int rowKey = (int)(rowHash ^ rowHash >>> 32);
                    final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    final Modifier rowModifier = LambdaUtil.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocals);
                    ComposeHelpers.setCompositeKeyHash(rowKey, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // Title at size 24 with line height 30.
                    final String title = Messages.resolveString("Recent Searches", "\u6700\u8fd1\u641c\u7d22", composer);
                    final long titleColor = MusicPlayerUiKt.primaryTextColor;
                    final long titleSize = FileUtils.packInt(24);
                    final long titleLineHeight = FileUtils.packInt(30);
                    TextViews.text(title, null, titleColor, titleSize, FontWeight.BOLD, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
                    final String clear = Messages.resolveString("Clear", "\u6e05\u9664", composer);
                    // The Clear button's modifier wraps base with emptyModifier.
                    final Modifier clearModifier = CallbackModifiers.withCallback(base, emptyModifier);
                    final PlayerViewModel viewModel = this.viewModel;
                    final boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object clearHistory = composer.rememberedValue();
                    if (viewModelChanged || clearHistory == empty) {
                        // Handler bound to the view model's clearSearchHistory method, rebuilt
                        // only when the view model instance changes.
                        clearHistory = new FunctionReferenceLambda(0, viewModel, PlayerViewModel.class, "clearSearchHistory", "clearSearchHistory()V", 0, 10);
                        composer.updateRememberedValue(clearHistory);
                    }
                    MusicPlayerUiKt.actionButton(clear, clearModifier, false, false, false, true, null, null, null, null, null, (Action)(MethodReference)clearHistory, composer, 196608, 0, 4060);
                    // Closes the header row; the column stays open for the spacer and lazy row.
                    composer.end(true);
                    Spacers.spacer(composer, JsonUtils.height(base, 10.0f));
                    // Items in the lazy row are spaced 10 apart.
                    final SpacedArrangement arrangement = new SpacedArrangement(10.0f, new ArrangementAlignment(1));
                    // Padding of 4 horizontally and 8 vertically around the lazy row's content, in
                    // left, top, right, bottom order.
                    final ContentPadding padding = new ContentPadding(4.0f, 8.0f, 4.0f, 8.0f);
                    // The row content is rebuilt when the library state, callback, action, view model,
                    // coroutine scope or item modifier changes. | keeps every comparison running
                    // on each pass.
                    final boolean inputsChanged = composer.changedInstance(libraryState) | composer.changed(callback) | composer.changed(action) | composer.changedInstance(viewModel) | composer.changedInstance(coroutineScope);
                    final CollectionCallback itemModifier = this.modifier;
                    final boolean contentChanged = inputsChanged | composer.changed(itemModifier);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        // RecentSearchContent receives all six inputs checked above plus the
                        // integer 1, and is what the lazy row renders.
                        final RecentSearchContent recentSearchContent = new RecentSearchContent(libraryState, callback, action, viewModel, coroutineScope, itemModifier, 1);
                        composer.updateRememberedValue(recentSearchContent);
                        content = recentSearchContent;
                    }
                    // The remembered content object is passed as the lazy row's item content
                    // together with the padding and spacing above.
                    LambdaUtil.lazyRow(null, null, padding, arrangement, null, null, false, null, (ListContent)content, composer, 24960, 491);
                    // Closes the outer column opened at the start of this case.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default handles caseIndex 3, the only other value any constructor sets.
                final SearchResult searchResult = (SearchResult)header;
                final MutableState selectionMode = (MutableState)albums;
                final MutableState selection = (MutableState)state;
                final MutableState actionsState = (MutableState)extra;
                final Composer composer = (Composer)composerObject;
                final int flags = (Integer)changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(KeyMapper.COLUMN_DEFAULT, Dispatcher.COLUMN_ALIGNMENT, composer, 0);
                    final long columnHash = composer.compoundKeyHash;
                    final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    final Modifier columnModifier = LambdaUtil.materializeModifier(composer, base);
                    composer.startReusableNode();
                    // The key is folded after the node start here, but still before it is written
                    // to the node below.
                    final int columnKey = (int)(columnHash ^ columnHash >>> 32);
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = Dispatcher.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    final NodeSetter setLocalMap = Dispatcher.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, columnLocals);
                    final Integer boxedKey = columnKey;
                    final NodeSetter setKeyHash = Dispatcher.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, boxedKey);
                    NodeUpdater.applyKeyHash(composer);
                    final NodeSetter setModifier = Dispatcher.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Title at size 27 with line height 34.
                    final String title = Messages.resolveString("Songs", "\u6b4c\u66f2", composer);
                    final long titleColor = MusicPlayerUiKt.primaryTextColor;
                    final long titleSize = FileUtils.packInt(27);
                    final long titleLineHeight = FileUtils.packInt(34);
                    TextViews.text(title, null, titleColor, titleSize, FontWeight.BOLD, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
                    Spacers.spacer(composer, JsonUtils.height(base, 10.0f));
                    // Button row with items spaced 10 apart, holding the play actions and the
                    // selection controls.
                    final RowMeasurePolicy buttonRowPolicy = ProviderHelper.rowMeasurePolicy(new SpacedArrangement(10.0f, new ArrangementAlignment(1)), Dispatcher.BUTTON_ROW_ALIGNMENT, composer, 6);
                    final long buttonRowHash = composer.compoundKeyHash;
                    final int buttonRowKey = (int)(buttonRowHash ^ buttonRowHash >>> 32);
                    final CompositionLocalMap buttonRowLocals = composer.currentCompositionLocalMap();
                    final Modifier buttonRowModifier = LambdaUtil.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                    NodeUpdater.set(setLocalMap, composer, buttonRowLocals);
                    ComposeHelpers.setCompositeKeyHash(buttonRowKey, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, buttonRowModifier);
                    final String playAll = Messages.resolveString("Play All", "\u5168\u90e8\u64ad\u653e", composer);
                    // Only Play All gets a wrapped modifier and an extra action; the other buttons
                    // pass null for both.
                    final Modifier playAllModifier = CallbackModifiers.withCallback(base, modifier);
                    final boolean emptyModifierChanged = composer.changed(emptyModifier);
                    Object playAllEmptyAction = composer.rememberedValue();
                    // Rebuilt when emptyModifier changes or the slot is still empty.
                    if (emptyModifierChanged || playAllEmptyAction == empty) {
                        playAllEmptyAction = new CallbackLambda(emptyModifier, 5);
                        composer.updateRememberedValue(playAllEmptyAction);
                    }
                    final Action playAllSecondary = (Action)playAllEmptyAction;
                    final PlayerViewModel viewModel = this.viewModel;
                    // The three play handlers share the same inputs, the view model and search
                    // result, and differ only by the integer passed to SongListActionLambda: 0, 1
                    // and 2.
                    final boolean playAllChanged = composer.changedInstance(viewModel) | composer.changedInstance(searchResult);
                    Object playAllClick = composer.rememberedValue();
                    if (playAllChanged || playAllClick == empty) {
                        // Play All handler, rebuilt when the view model or the search result
                        // instance changes.
                        playAllClick = new SongListActionLambda(viewModel, searchResult, 0);
                        composer.updateRememberedValue(playAllClick);
                    }
                    // Play All's third argument is true, unlike the other play buttons.
                    MusicPlayerUiKt.actionButton(playAll, playAllModifier, true, false, false, true, null, null, playAllSecondary, null, null, (Action)playAllClick, composer, 100860288, 0, 3800);
                    final String shufflePlay = Messages.resolveString("Shuffle Play", "\u968f\u673a\u64ad\u653e", composer);
                    // Shuffle Play handler, using 1 with the same inputs as Play All.
                    final boolean shuffleChanged = composer.changedInstance(viewModel) | composer.changedInstance(searchResult);
                    Object shuffleClick = composer.rememberedValue();
                    if (shuffleChanged || shuffleClick == empty) {
                        shuffleClick = new SongListActionLambda(viewModel, searchResult, 1);
                        composer.updateRememberedValue(shuffleClick);
                    }
                    MusicPlayerUiKt.actionButton(shufflePlay, null, false, false, false, true, null, null, null, null, null, (Action)shuffleClick, composer, 196608, 0, 4062);
                    // Play Later All handler, using 2 with the same inputs as the other play
                    // buttons.
                    final String playLaterAll = Messages.resolveString("Play Later All", "\u5168\u90e8\u7a0d\u540e\u64ad\u653e", composer);
                    final boolean playLaterChanged = composer.changedInstance(viewModel) | composer.changedInstance(searchResult);
                    Object playLaterClick = composer.rememberedValue();
                    if (playLaterChanged || playLaterClick == empty) {
                        playLaterClick = new SongListActionLambda(viewModel, searchResult, 2);
                        composer.updateRememberedValue(playLaterClick);
                    }
                    MusicPlayerUiKt.actionButton(playLaterAll, null, false, false, false, true, null, null, null, null, null, (Action)playLaterClick, composer, 196608, 0, 4062);
                    // Outside selection mode only a Batch Select button is shown; in selection
                    // mode it is replaced by select-all, actions and cancel buttons.
                    if (!(Boolean)selectionMode.getValue()) {
                        composer.startReplaceGroup(-1052249308);
                        final String batchSelect = Messages.resolveString("Batch Select", "\u6279\u91cf\u9009\u62e9", composer);
                        final boolean batchChanged = composer.changed(selectionMode) | composer.changed(selection);
                        Object batchClick = composer.rememberedValue();
                        if (batchChanged || batchClick == empty) {
                            // SelectionToggleLambda receives both the mode and the selection state
                            // with 4, rebuilt when either state object changes.
                            batchClick = new SelectionToggleLambda(selectionMode, selection, 4);
                            composer.updateRememberedValue(batchClick);
                        }
                        MusicPlayerUiKt.actionButton(batchSelect, null, false, false, false, true, null, null, null, null, null, (Action)batchClick, composer, 196608, 0, 4062);
                        composer.end(false);
                    }
                    else {
                        // Selection mode group with its own key, so its slots never mix with the
                        // Batch Select branch.
                        composer.startReplaceGroup(-1051877711);
                        String selectLabel;
                        // The label shows Clear All when the selected count equals the song count,
                        // for example 5 of 5, and Select All otherwise, for example 3 of 5; with
                        // no songs and nothing selected the counts are both 0, so it shows Clear
                        // All.
                        if (((Set)selection.getValue()).size() == searchResult.songs.size()) {
                            // Nested keyed groups keep the two label variants' slots apart inside
                            // the selection branch.
                            composer.startReplaceGroup(104618478);
                            selectLabel = Messages.resolveString("Clear All", "\u6e05\u9664\u5168\u9009", composer);
                        }
                        else {
                            composer.startReplaceGroup(104619533);
                            selectLabel = Messages.resolveString("Select All", "\u5168\u9009", composer);
                        }
                        composer.end(false);
                        // Same comparison as the label choice, passed as the select-all button's
                        // third argument.
                        final boolean allSelected = ((Set)selection.getValue()).size() == searchResult.songs.size();
                        final boolean selectAllChanged = composer.changed(selection) | composer.changedInstance(searchResult);
                        Object selectAllClick = composer.rememberedValue();
                        if (selectAllChanged || selectAllClick == empty) {
                            // SelectAllLambda gets 24, the search result and the selection state,
                            // and is rebuilt when either the selection state or the search result
                            // changes.
                            selectAllClick = new SelectAllLambda(24, searchResult, selection);
                            composer.updateRememberedValue(selectAllClick);
                        }
                        MusicPlayerUiKt.actionButton(selectLabel, null, allSelected, false, false, true, null, null, null, null, null, (Action)selectAllClick, composer, 196608, 0, 4058);
                        // Actions label built from the current selection size, for example three
                        // selected songs gives "Actions (3)".
                        final String actionsLabel = Messages.resolveString(TextFormat.wrap(((Set)selection.getValue()).size(), "Actions (", ")"), "\u64cd\u4f5c (" + ((Set)selection.getValue()).size() + ")", composer);
                        // Both values come from the same check, so the actions button receives
                        // true in both slots only when at least one song is selected.
                        final boolean hasSelection = !((Set)selection.getValue()).isEmpty();
                        final boolean actionsEnabled = !((Set)selection.getValue()).isEmpty();
                        final boolean actionsStateChanged = composer.changed(actionsState);
                        Object actionsClick = composer.rememberedValue();
                        if (actionsStateChanged || actionsClick == empty) {
                            // Actions handler depends only on actionsState, so it survives changes
                            // to the selection itself.
                            actionsClick = new StateToggleLambda(12, actionsState);
                            composer.updateRememberedValue(actionsClick);
                        }
                        MusicPlayerUiKt.actionButton(actionsLabel, null, hasSelection, actionsEnabled, false, true, null, null, null, null, null, (Action)actionsClick, composer, 196608, 0, 4050);
                        final String cancel = Messages.resolveString("Cancel", "\u53d6\u6d88", composer);
                        // Cancel receives all three states and is rebuilt when any of them
                        // changes.
                        final boolean cancelChanged = composer.changed(selectionMode) | composer.changed(selection) | composer.changed(actionsState);
                        Object cancelClick = composer.rememberedValue();
                        if (cancelChanged || cancelClick == empty) {
                            cancelClick = new SelectionCancelLambda(selectionMode, selection, actionsState, 2);
                            composer.updateRememberedValue(cancelClick);
                        }
                        MusicPlayerUiKt.actionButton(cancel, null, false, false, false, true, null, null, null, null, null, (Action)cancelClick, composer, 196608, 0, 4062);
                        // Closes the selection-mode group opened at the start of this branch.
                        composer.end(false);
                    }
                    // Closes the button row, then the outer column.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
