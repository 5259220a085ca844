/*
 * Stores the arguments for one of three composable content blocks in six untyped slots, and kind
 * records which constructor filled them. invoke casts the slots back and renders the matching
 * block. Kind 0 draws a liked-songs shelf, kind 1 lays out a row of search-result tabs with
 * counts, and kind 2 draws a column of cache-size rows with a clear button. Each block reads the
 * Integer flags to decide whether to compose or skip. Derived objects are cached through
 * rememberedValue and rebuilt only when a tracked input changes or the slot still holds the EMPTY
 * marker.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Called as a three-argument function with a scope, a Composer and an Integer flags word, and
 * always returns Unit.
 */
public final class ScreenContent implements Function3 {
    // Selects which of the three content blocks this instance renders.
    public final int kind;
    /**
     * Slot order does not follow parameter order: kinds 0 and 1 put their fourth parameter in
     * fifth and their fifth parameter in fourth, and kind 1 also swaps its second and third
     * parameters. invoke reads the slots back with the same mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: only selectedKey decides whether collectionCallback reaches the shelf.
     */
    public ScreenContent(LibraryUiState libraryUiState, String selectedKey, CollectionCallback collectionCallback, PlayerViewModel playerViewModel, CollectionCallback collectionCallback2, SourceCache sourceCache) {
        this.kind = 0;
        this.first = libraryUiState;
        this.second = selectedKey;
        this.third = collectionCallback;
        this.fifth = playerViewModel;
        this.fourth = collectionCallback2;
        this.sixth = sourceCache;
    }

    /**
     * Kind 1: mutableState holds the currently selected SearchTab.
     */
    public ScreenContent(SearchResult searchResult, CollectionCallback collectionCallback, Action action, MutableState mutableState, CollectionCallback collectionCallback2, CollectionCallback collectionCallback3) {
        this.kind = 1;
        this.first = searchResult;
        this.third = collectionCallback;
        this.second = action;
        this.fifth = mutableState;
        this.fourth = collectionCallback2;
        this.sixth = collectionCallback3;
    }

    /**
     * Kind 2: the Context supplies the data, cache and preference locations that are measured
     * below.
     */
    public ScreenContent(Context context, Language language, LibraryCache libraryCache, LyricsCache lyricsCache, LxSourceImporter lxSourceImporter, DiagnosticsLog diagnosticsLog) {
        this.kind = 2;
        this.first = context;
        this.second = language;
        this.third = libraryCache;
        this.fourth = lyricsCache;
        this.fifth = lxSourceImporter;
        this.sixth = diagnosticsLog;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        // Any kind other than 0 or 1 falls to the default branch, which serves kind 2.
        int variant = this.kind;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet, so a
        // comparison against it detects first composition.
        Object marker = Composables.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                LibraryUiState libraryUiState = (LibraryUiState) firstValue;
                String selectedKey = (String) secondValue;
                CollectionCallback collectionCallback = (CollectionCallback) thirdValue;
                PlayerViewModel playerViewModel = (PlayerViewModel) fifthValue;
                CollectionCallback collectionCallback2 = (CollectionCallback) fourthValue;
                SourceCache sourceCache = (SourceCache) sixthValue;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flags).intValue();
                // Bit 0 of flags, and whether bits 0 and 4 together differ from 16, decide
                // composing. For example, flags 16 passes (0, false) and flags 17 passes (1,
                // true). When shouldCompose returns false, the whole group is skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The shelf receives collectionCallback only while selectedKey equals
                    // "favorites" and null otherwise, and it is tagged "library-favorites".
                    TrackShelves.shelf(Messages.localized("Liked Songs", "喜欢的歌曲", composer), libraryUiState.favoriteTracks, playerViewModel, selectedKey.equals("favorites") ? collectionCallback : null, collectionCallback2, true, null, 152.0f, sourceCache, "library-favorites", false, null, composer, 818085888, 3136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SearchResult searchResult = (SearchResult) firstValue;
                CollectionCallback collectionCallback3 = (CollectionCallback) thirdValue;
                Action action = (Action) secondValue;
                StateValue mutableState = (MutableState) fifthValue;
                CollectionCallback collectionCallback4 = (CollectionCallback) fourthValue;
                CollectionCallback collectionCallback5 = (CollectionCallback) sixthValue;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flags).intValue();
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Builds a row policy with 10-unit spacing, then emits the row's layout node
                    // before any tab is drawn.
                    Logger5 logger5 = new Logger5(1);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0f, logger5), Dispatcher.ROW_ALIGNMENT, composer2, 6);
                    long keyHash = composer2.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int foldedKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer2.currentLocals();
                    DimensionSpec rowModifier = TypeUtils.materialize(composer2, companion);
                    composer2.startNode();
                    // A new node is created while inserting, and the existing node is reused on
                    // recomposition. In both cases policy, locals, key hash and modifier are then
                    // set on it.
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Dispatcher.SET_POLICY, composer2, rowPolicy);
                    NodeUpdater.set(Dispatcher.SET_LOCALS, composer2, locals);
                    Integer boxedKeyHash = foldedKeyHash;
                    NodeUpdater.set(Dispatcher.SET_KEY_HASH, composer2, boxedKeyHash);
                    NodeUpdater.syncKeyHash(composer2);
                    NodeUpdater.set(Dispatcher.SET_MODIFIER, composer2, rowModifier);
                    composer2.startReplaceGroup(295094917);
                    // Tabs are added in the fixed order songs, albums, playlists, artists, and
                    // each appears only when its list is non-empty. For example, 3 songs, 0
                    // albums, 2 playlists and 0 artists yield two tabs, whose labels carry the
                    // counts 3 and 2.
                    CharsetList tabs = CollectionsFactory.newList();
                    List list = searchResult.songs;
                    List list2 = searchResult.artists;
                    List list3 = searchResult.playlists;
                    List list4 = searchResult.albums;
                    if (!list.isEmpty()) {
                        // Both branches open a group under different keys, so the empty and
                        // non-empty cases keep distinct group structure, and the shared endGroup
                        // below closes whichever one was opened.
                        composer2.startReplaceGroup(-305940958);
                        tabs.add(new FormField(SearchTab.SONGS, Messages.localized(ComposeLaunch.concat("Songs ", list.size()), "歌曲 " + list.size(), composer2)));
                    } else {
                        composer2.startReplaceGroup(-894137082);
                    }
                    composer2.endGroup(false);
                    if (!list4.isEmpty()) {
                        composer2.startReplaceGroup(-305935836);
                        tabs.add(new FormField(SearchTab.ALBUMS, Messages.localized(ComposeLaunch.concat("Albums ", list4.size()), "专辑 " + list4.size(), composer2)));
                    } else {
                        composer2.startReplaceGroup(-893976378);
                    }
                    composer2.endGroup(false);
                    if (!list3.isEmpty()) {
                        composer2.startReplaceGroup(-305930544);
                        tabs.add(new FormField(SearchTab.PLAYLISTS, Messages.localized(ComposeLaunch.concat("Playlists ", list3.size()), "歌单 " + list3.size(), composer2)));
                    } else {
                        composer2.startReplaceGroup(-893800794);
                    }
                    composer2.endGroup(false);
                    if (!list2.isEmpty()) {
                        composer2.startReplaceGroup(-305924952);
                        tabs.add(new FormField(SearchTab.ARTISTS, Messages.localized(ComposeLaunch.concat("Artists ", list2.size()), "歌手 " + list2.size(), composer2)));
                    } else {
                        composer2.startReplaceGroup(-893635130);
                    }
                    composer2.endGroup(false);
                    CharsetList builtTabs = ListHelpers.build(tabs);
                    // Closes the replace group that was opened before the tab list was built.
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(295118413);
                    // Walks the built tabs while keeping a running index. The index is used only
                    // to give the first tag the modifier carrying collectionCallback3.
                    ListIterator listIterator = builtTabs.listIterator(0);
                    int index = 0;
                    while (true) {
                        ListIteratorImpl listIteratorImpl = (ListIteratorImpl) listIterator;
                        if (!listIteratorImpl.hasNext()) {
                            break;
                        }
                        Object next = listIteratorImpl.next();
                        int nextIndex = index + 1;
                        // Stops with an overflow error if the index has wrapped negative past
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionsFactory.throwIndexOverflow();
                            throw null;
                        }
                        FormField formField = (FormField) next;
                        SearchTab tab = (SearchTab) formField.kind;
                        String tabLabel = (String) formField.label;
                        // A tag is shown as selected when its tab is the value currently held in
                        // mutableState.
                        boolean selected = ((SearchTab) mutableState.getValue()) == tab;
                        DimensionSpec tabModifier = index == 0 ? LambdaUtil.attach(companion, collectionCallback3) : companion;
                        // The open action is rebuilt when the tab's ordinal or the searchResult
                        // instance changes, so each tag's action is built from the current results
                        // together with collectionCallback4 and collectionCallback5.
                        boolean tabChanged = composer2.changedInt(tab.ordinal()) | composer2.changedInstance(searchResult);
                        Object openAction = composer2.rememberedValue();
                        if (tabChanged || openAction == marker) {
                            openAction = new ActionTask(tab, searchResult, collectionCallback4, collectionCallback5, 2);
                            composer2.updateRememberedValue(openAction);
                        }
                        // The select action is keyed on both the tab ordinal and mutableState, and
                        // it is built from that tab and that state.
                        boolean stateChanged = composer2.changed(mutableState);
                        boolean selectChanged = composer2.changedInt(tab.ordinal()) | stateChanged;
                        Object selectAction = composer2.rememberedValue();
                        if (selectChanged || selectAction == marker) {
                            selectAction = new LyricsOptions(23, tab, mutableState);
                            composer2.updateRememberedValue(selectAction);
                        }
                        // Every tag gets the shared action; openAction and selectAction are the
                        // per-tag remembered objects built just above.
                        MusicPlayerUiKt.drawTag(tabLabel, tabModifier, selected, false, false, true, null, null, action, (Action) openAction, null, (Action) selectAction, composer2, 196608, 0, 3288);
                        index = nextIndex;
                    }
                    composer2.endGroup(false);
                    // The first endGroup closes the loop group, and endGroup(true) closes the row
                    // node opened by startNode.
                    composer2.endGroup(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Context context = (Context) firstValue;
                Language language = (Language) secondValue;
                LibraryCache libraryCache = (LibraryCache) thirdValue;
                LyricsCache lyricsCache = (LyricsCache) fourthValue;
                LxSourceImporter lxSourceImporter = (LxSourceImporter) fifthValue;
                DiagnosticsLog diagnosticsLog = (DiagnosticsLog) sixthValue;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flags).intValue();
                if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A remembered int state starting at 0 serves as a refresh key: the sizes
                    // below are recomputed only when its value changes, and the same state is
                    // handed to the clear action.
                    Object refreshValue = composer3.rememberedValue();
                    if (refreshValue == marker) {
                        refreshValue = MediaIds.intState(0);
                        composer3.updateRememberedValue(refreshValue);
                    }
                    MutableState mutableState2 = (MutableState) refreshValue;
                    boolean refreshChanged = composer3.changedInt(((Number) mutableState2.getValue()).intValue());
                    Object sizesValue = composer3.rememberedValue();
                    if (refreshChanged || sizesValue == marker) {
                        // Sizes are measured on first composition or when the refresh value
                        // changes. Metadata is what prefsSize reports for library_cache_v1 plus
                        // the home_cache_v1 string from the lx_sources preferences. Artwork is the
                        // total size of the tree walked under the cache directory. Lyrics is what
                        // prefsSize reports for lyrics_cache_v1.
                        String dataDir = context.getApplicationInfo().dataDir;
                        File prefsDir = new File(dataDir, "shared_prefs");
                        String homeCache = context.getSharedPreferences("lx_sources", 0).getString("home_cache_v1", null);
                        long homeCacheBytes;
                        // A missing home cache string counts as 0. Otherwise its byte length under
                        // AppCharsets.DEFAULT is counted, not its character count.
                        if (homeCache != null) {
                            byte[] bytes = homeCache.getBytes(AppCharsets.DEFAULT);
                            homeCacheBytes = bytes.length;
                        } else {
                            homeCacheBytes = 0L;
                        }
                        long metadataSize = MusicSourceUtils.prefsSize(prefsDir, "library_cache_v1") + homeCacheBytes;
                        File cacheDir = context.getCacheDir();
                        long artworkSize = MusicSourceUtils.totalSize(FileTrees.walk(cacheDir));
                        long lyricsSize = MusicSourceUtils.prefsSize(prefsDir, "lyrics_cache_v1");
                        sizesValue = new CacheSizes(metadataSize, artworkSize, lyricsSize);
                        composer3.updateRememberedValue(sizesValue);
                    }
                    CacheSizes sizes = (CacheSizes) sizesValue;
                    Logger5 logger52 = new Logger5(1);
                    // Lays out the rows in a column with 14-unit spacing, using the same node
                    // setup as the search row.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(14.0f, logger52), Dispatcher.COLUMN_ALIGNMENT, composer3, 6);
                    long keyHash = composer3.compoundKeyHash;
                    int foldedKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer3.currentLocals();
                    DimensionSpec columnModifier = TypeUtils.materialize(composer3, companion);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(Dispatcher.SET_POLICY, composer3, columnPolicy);
                    NodeUpdater.set(Dispatcher.SET_LOCALS, composer3, locals);
                    Integer boxedKeyHash = foldedKeyHash;
                    NodeUpdater.set(Dispatcher.SET_KEY_HASH, composer3, boxedKeyHash);
                    NodeUpdater.syncKeyHash(composer3);
                    NodeUpdater.set(Dispatcher.SET_MODIFIER, composer3, columnModifier);
                    ThemeComposables.bodyText(Messages.select(language, "Cache files speed up metadata, artwork and lyrics. Clearing them does not remove configured sources.", "缓存用于加速元数据、封面和歌词。清除缓存不会删除已经配置的音源。"), null, MusicPlayerUiKt.subtitleColor, FileUtils.packInt(17), null, 0L, null, FileUtils.packInt(24), 0, false, 0, 0, null, null, composer3, 3456, 6, 130034);
                    String totalTitle = language == Language.CHINESE ? "缓存总占用" : "Total cache";
                    String totalSubtitle = language == Language.CHINESE ? "元数据 + 封面 + 歌词" : "Metadata + artwork + lyrics";
                    // The total row shows the sum of the three measured sizes. For example, 1000,
                    // 2000 and 500 bytes give formatSize 3500.
                    String totalText = MusicSourceUtils.formatSize(sizes.metadata + sizes.artwork + sizes.lyrics);
                    // Each row action depends on no input, so it is created once on first
                    // composition and stored. Each row uses a different StaticAction argument.
                    Object totalAction = composer3.rememberedValue();
                    if (totalAction == marker) {
                        totalAction = new StaticAction(8);
                        composer3.updateRememberedValue(totalAction);
                    }
                    MusicSourceUtils.cacheRow(totalTitle, totalSubtitle, totalText, null, 0, (Action) totalAction, composer3, 196608, 24);
                    String metadataTitle = language == Language.CHINESE ? "元数据" : "Metadata";
                    String metadataSubtitle = language == Language.CHINESE ? "音乐库与首页缓存" : "Library and Home cache";
                    String metadataText = MusicSourceUtils.formatSize(sizes.metadata);
                    Object metadataAction = composer3.rememberedValue();
                    if (metadataAction == marker) {
                        metadataAction = new StaticAction(9);
                        composer3.updateRememberedValue(metadataAction);
                    }
                    MusicSourceUtils.cacheRow(metadataTitle, metadataSubtitle, metadataText, null, 0, (Action) metadataAction, composer3, 196608, 24);
                    String artworkTitle = language == Language.CHINESE ? "封面" : "Artwork";
                    String artworkSubtitle = language == Language.CHINESE ? "图片磁盘缓存 · 上限 256 MB" : "Image disk cache · max 256 MB";
                    String artworkText = MusicSourceUtils.formatSize(sizes.artwork);
                    Object artworkAction = composer3.rememberedValue();
                    if (artworkAction == marker) {
                        artworkAction = new StaticAction(10);
                        composer3.updateRememberedValue(artworkAction);
                    }
                    MusicSourceUtils.cacheRow(artworkTitle, artworkSubtitle, artworkText, null, 0, (Action) artworkAction, composer3, 196608, 24);
                    String lyricsTitle = language == Language.CHINESE ? "歌词" : "Lyrics";
                    String lyricsSubtitle = language == Language.CHINESE ? "同步歌词缓存" : "Synced lyrics cache";
                    String lyricsText = MusicSourceUtils.formatSize(sizes.lyrics);
                    Object lyricsAction = composer3.rememberedValue();
                    if (lyricsAction == marker) {
                        lyricsAction = new StaticAction(11);
                        composer3.updateRememberedValue(lyricsAction);
                    }
                    MusicSourceUtils.cacheRow(lyricsTitle, lyricsSubtitle, lyricsText, null, 0, (Action) lyricsAction, composer3, 196608, 24);
                    String clearLabel = language == Language.CHINESE ? "清除缓存" : "Clear Cache";
                    // The clear action is rebuilt if any of its five captured objects changes
                    // identity. It is also given the refresh state mutableState2.
                    boolean clearChanged = composer3.changedInstance(libraryCache) | composer3.changedInstance(lyricsCache) | composer3.changedInstance(lxSourceImporter) | composer3.changedInstance(context) | composer3.changedInstance(diagnosticsLog);
                    Object clearAction = composer3.rememberedValue();
                    if (clearChanged || clearAction == marker) {
                        clearAction = new ActionTask2(libraryCache, lyricsCache, lxSourceImporter, diagnosticsLog, context, mutableState2);
                        composer3.updateRememberedValue(clearAction);
                    }
                    // Unlike the search tags, this button passes no modifier, and clearAction is
                    // its only action.
                    MusicPlayerUiKt.drawTag(clearLabel, null, false, false, false, false, null, null, null, null, null, (Action) clearAction, composer3, 0, 0, 4094);
                    // Closes the column node opened by startNode.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
