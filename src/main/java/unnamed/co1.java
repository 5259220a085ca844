package unnamed;

import android.app.Activity;

import com.brirovik.music.tv.R;
import com.brirovik.music.tv.BrirovikApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Composable body for the main TV screen: a full-size box with the navigation column, the selected
 * tab's content, a notice, the expanded player and the queue dialog. Every state holder is fixed
 * at construction and read again on each call to i.
 */
public final class co1 implements pp0 {
    public final DiagnosticsLog playerSettings;
    public final ob2 tabIndex;
    public final w22 isExpanded;
    public final o43 playerState;
    public final PlayerViewModel playerViewModel;
    public final zo0 onSearchClick;
    public final PlaybackSession queueViewModel;
    public final w22 searchState;
    public final w22 isQueueVisible;
    public final BrirovikApplication application;
    public final Activity activity;
    /**
     * Read by index 0 to 4: 0 to 3 by tab position and 4 for the mini player, so the list must
     * hold at least five entries or get throws IndexOutOfBoundsException.
     */
    public final List selectedIcons;
    /**
     * Read by index 0 to 3 in the tab content switch, so the list must hold at least four entries.
     */
    public final List unselectedIcons;
    public final UiSettings uiSettings;
    public final w22 localeState;
    public final FilterState themeState;
    public final ob2 currentTabIndex;

    public co1(DiagnosticsLog playerSettings, ob2 tabIndex, w22 isExpanded, w22 playerState,
            PlayerViewModel playerViewModel, zo0 onSearchClick, PlaybackSession queueViewModel, w22 searchState,
            w22 isQueueVisible, BrirovikApplication application, Activity activity, List selectedIcons,
            List unselectedIcons, UiSettings uiSettings, w22 localeState, FilterState themeState,
            ob2 currentTabIndex) {
        this.playerSettings = playerSettings;
        this.tabIndex = tabIndex;
        this.isExpanded = isExpanded;
        this.playerState = playerState;
        this.playerViewModel = playerViewModel;
        this.onSearchClick = onSearchClick;
        this.queueViewModel = queueViewModel;
        this.searchState = searchState;
        this.isQueueVisible = isQueueVisible;
        this.application = application;
        this.activity = activity;
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        this.uiSettings = uiSettings;
        this.localeState = localeState;
        this.themeState = themeState;
        this.currentTabIndex = currentTabIndex;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        jq0 composer = (jq0) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when composer.S returns true; otherwise the only call is composer.V()
        // at the end. The second argument is false only when the low two bits of changed are 2
        // (changed 2 or 6, say) and true for 0, 1 or 3.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            oz1 modifier = oz1.b;
            rz1 fillModifier = mb2.y(modifier, 1.0F);
            DiagnosticsLog playerSettings = this.playerSettings;
            // Each invalid flag is built with | rather than ||, so every check on the composer
            // runs on every pass, even once an earlier one has returned true.
            boolean keyInvalid = composer.h(playerSettings);
            ob2 tabIndex = this.tabIndex;
            keyInvalid |= composer.f(tabIndex);
            o43 isExpanded = this.isExpanded;
            keyInvalid |= composer.f(isExpanded);
            o43 playerState = this.playerState;
            keyInvalid |= composer.f(playerState);
            // Remembered callbacks are only recreated when one of their captured values changed
            Object keyHandler = composer.P();
            // A value read back that is identical to aw.a counts the same as a changed key, so a
            // new object is built and stored with k0.
            dd empty = aw.a;
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new po1(playerSettings, tabIndex, isExpanded, playerState, 1);
                composer.k0(keyHandler);
            }
            rz1 keyModifier = bh3.n0(fillModifier, (bp0) keyHandler);
            rz1 screenModifier = xf.l(ro1.a, keyModifier);
            hq1 boxPolicy = vl.c(l4.n, false);
            long boxKeyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR of its high and low halves;
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            od2 boxLocalMap = composer.l();
            rz1 boxMaterialized = d30.L(composer, screenModifier);
            // Every node here follows one order: d0, then k when composer.S is true or n0
            // otherwise, then the measure policy, local map and composite key setters, cd2.m, and
            // the modifier last. The column and row below repeat it with nj0.y in place of the
            // boxed key step.
            composer.d0();
            if (composer.S) {
                composer.k();
            } else {
                composer.n0();
            }
            mt setMeasurePolicy = l4.L;
            cd2.r(setMeasurePolicy, composer, boxPolicy);
            mt setLocalMap = l4.K;
            cd2.r(setLocalMap, composer, boxLocalMap);
            Integer boxKeyValue = boxKey;
            mt setCompositeKey = l4.M;
            cd2.r(setCompositeKey, composer, boxKeyValue);
            cd2.m(composer);
            mt setModifier = l4.J;
            cd2.r(setModifier, composer, boxMaterialized);
            l4 boxScope = l4.G;

            // Navigation column on the left
            rz1 columnModifier = pn.L(mb2.y(modifier, 1.0F), 72.0F, 24.0F);
            ft columnPolicy = dt.a(xq2.b, l4.z, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            od2 columnLocalMap = composer.l();
            rz1 columnMaterialized = d30.L(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k();
            } else {
                composer.n0();
            }
            cd2.r(setMeasurePolicy, composer, columnPolicy);
            cd2.r(setLocalMap, composer, columnLocalMap);
            nj0.y(columnKey, composer, setCompositeKey, composer);
            cd2.r(setModifier, composer, columnMaterialized);

            // Logo row
            rz1 rowModifier = mb2.A(modifier, 1.0F);
            ck centerVertically = l4.x;
            lr2 rowPolicy = kr2.a(xq2.a, centerVertically, composer, 48);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            od2 rowLocalMap = composer.l();
            rz1 rowMaterialized = d30.L(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k();
            } else {
                composer.n0();
            }
            cd2.r(setMeasurePolicy, composer, rowPolicy);
            cd2.r(setLocalMap, composer, rowLocalMap);
            nj0.y(rowKey, composer, setCompositeKey, composer);
            cd2.r(setModifier, composer, rowMaterialized);
            // The image description and the title use the same fixed literal and do not go through
            // LocalizedText, so they do not change with localeState.
            kp3.b(bh3.o0(R.drawable.app_logo, composer), "\u5495\u565c\u97f3\u4e50", mb2.W(46.0F), null, mz.b, 0.0F,
                    composer, 25016, 104);
            ai2.b(composer, mb2.f0(modifier, 10.0F));
            cc3.b("\u5495\u565c\u97f3\u4e50", null, ro1.c, ti2.j(22), sn0.q, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            ai2.b(composer, mb2.f0(modifier, 34.0F));

            // Positions 0 to 3 here must line up with tabKeys, the content switch cases and the
            // icon index: Home, Library, Search, Settings.
            String[] labels = new String[4];
            o43 localeState = this.localeState;
            labels[0] = LocalizedText.pick((AppLanguage) localeState.getValue(), "Home", "\u9996\u9875");
            labels[1] = LocalizedText.pick((AppLanguage) localeState.getValue(), "Library", "\u97f3\u4e50\u5e93");
            labels[2] = LocalizedText.pick((AppLanguage) localeState.getValue(), "Search", "\u641c\u7d22");
            labels[3] = LocalizedText.pick((AppLanguage) localeState.getValue(), "Settings", "\u8bbe\u7f6e");
            Iterable tabLabels = u11.T(labels);
            // tabKeys holds the English names whatever the language, so the callbacks get the same
            // key for a position while the label text changes with localeState.
            List tabKeys = u11.T(new String[]{"Home", "Library", "Search", "Settings"});
            boolean selectInvalid = composer.f(tabIndex) | composer.h(playerSettings);
            PlayerViewModel playerViewModel = this.playerViewModel;
            selectInvalid |= composer.h(playerViewModel);
            Object selectTab = composer.P();
            if (selectInvalid || selectTab == empty) {
                selectTab = new qj(playerSettings, tabKeys, playerViewModel, tabIndex, 4);
                composer.k0(selectTab);
            }
            pp0 onSelectTab = (pp0) selectTab;
            // The loop sits in one group opened here and closed by p(false) once the loop ends.
            composer.a0(878335618);
            Iterator iterator = tabLabels.iterator();
            int index = 0;
            List selectedIcons = this.selectedIcons;
            w22 searchState = this.searchState;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only goes up, so this branch is reached only after int
                // overflow; if u11.f0 returns, throw null raises a NullPointerException.
                if (index < 0) {
                    u11.f0();
                    throw null;
                }
                String label = (String) next;
                // Only the item whose index equals tabIndex.g() is drawn as selected; an index
                // outside 0 to 3 leaves no item selected.
                boolean selected = tabIndex.g() == index;
                rz1 itemModifier = nl.s(modifier, (lm0) selectedIcons.get(index));
                // The index is part of every per-item key, so a callback stored for one position
                // is rebuilt when that position gets a different index.
                boolean clickInvalid = composer.d(index) | composer.h(playerSettings) | composer.f(tabIndex)
                        | composer.f(onSelectTab) | composer.h(selectedIcons);
                Object onItemClick = composer.P();
                if (clickInvalid || onItemClick == empty) {
                    onItemClick = new jn1(index, playerSettings, tabKeys, onSelectTab, selectedIcons, tabIndex);
                    composer.k0(onItemClick);
                }
                zo0 onItemClickAction = (zo0) onItemClick;
                boolean openInvalid = composer.d(index) | composer.h(playerSettings) | composer.f(tabIndex)
                        | composer.f(onSelectTab) | composer.h(selectedIcons) | composer.f(searchState);
                Object onItemOpen = composer.P();
                if (openInvalid || onItemOpen == empty) {
                    onItemOpen = new kn1(index, playerSettings, tabKeys, onSelectTab, selectedIcons, tabIndex,
                            searchState);
                    composer.k0(onItemOpen);
                }
                zo0 onItemOpenAction = (zo0) onItemOpen;
                FilterState themeState = this.themeState;
                boolean backInvalid = composer.h(themeState);
                Object onBack = composer.P();
                if (backInvalid || onBack == empty) {
                    onBack = new wb1(themeState, 3);
                    composer.k0(onBack);
                }
                zo0 onBackAction = (zo0) onBack;
                boolean keyItemInvalid = composer.h(playerSettings) | composer.d(index) | composer.f(tabIndex)
                        | composer.f(playerState);
                Object onItemKey = composer.P();
                if (keyItemInvalid || onItemKey == empty) {
                    onItemKey = new ln1(playerSettings, tabKeys, index, tabIndex, playerState);
                    composer.k0(onItemKey);
                }
                zo0 onItemKeyAction = (zo0) onItemKey;
                boolean focusInvalid = composer.f(tabIndex) | composer.d(index) | composer.f(onSelectTab)
                        | composer.h(playerSettings) | composer.h(playerViewModel) | composer.h(selectedIcons);
                Object onItemFocus = composer.P();
                if (focusInvalid || onItemFocus == empty) {
                    onItemFocus = new kn1(index, onSelectTab, playerSettings, tabKeys, playerViewModel, selectedIcons,
                            tabIndex);
                    composer.k0(onItemFocus);
                }
                ro1.u(label, itemModifier, selected, false, false, false, onItemClickAction, onItemOpenAction, null,
                        onBackAction, onItemKeyAction, (zo0) onItemFocus, composer, 0, 0, 2360);
                ai2.b(composer, mb2.f0(modifier, 8.0F));
                index = nextIndex;
            }
            composer.p(false);
            ai2.b(composer, new n51(1.0F, true));
            // The mini player shows only while searchState holds a current track. The else branch
            // still opens and closes its own group, so each a0 is matched by one p(false)
            // whichever branch runs.
            if (((MusicPlayerUiState) searchState.getValue()).currentTrack != null) {
                composer.a0(1462743441);
                MusicPlayerUiState playerUiState = (MusicPlayerUiState) searchState.getValue();
                // Uses the fifth entry, selectedIcons.get(4), which is why that list needs five
                // entries.
                rz1 miniPlayerModifier = nl.s(mb2.f0(modifier, 230.0F), (lm0) selectedIcons.get(4));
                boolean miniInvalid = composer.h(playerSettings) | composer.f(searchState) | composer.f(isExpanded);
                Object onMiniPlayerClick = composer.P();
                if (miniInvalid || onMiniPlayerClick == empty) {
                    onMiniPlayerClick = new bi(playerSettings, searchState, isExpanded, 16);
                    composer.k0(onMiniPlayerClick);
                }
                ro1.i(playerUiState, miniPlayerModifier, (zo0) onMiniPlayerClick, composer, 0);
                composer.p(false);
            } else {
                composer.a0(1463197994);
                composer.p(false);
            }
            composer.p(true);
            ai2.b(composer, mb2.C(modifier, 18.0F));

            // Content of the selected tab
            int currentTab = tabIndex.g();
            BrirovikApplication application = this.application;
            List unselectedIcons = this.unselectedIcons;
            ob2 currentTabIndex = this.currentTabIndex;
            switch (currentTab) {
                case 0 -> {
                    composer.a0(-230763486);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    lm0 selectedFocus = (lm0) selectedIcons.get(0);
                    lm0 unselectedFocus = (lm0) unselectedIcons.get(0);
                    int currentIndex = currentTabIndex.g();
                    rz1 contentModifier = mb2.y(modifier, 1.0F);
                    boolean changeInvalid = composer.f(tabIndex);
                    Object onTabChange = composer.P();
                    if (changeInvalid || onTabChange == empty) {
                        // Each case stores a bn1 built with its own position, and its key is only
                        // tabIndex.
                        onTabChange = new bn1(tabIndex, 0);
                        composer.k0(onTabChange);
                    }
                    bh3.r(currentIndex, 12779520, playerSettings, selectedFocus, unselectedFocus, (zo0) onTabChange,
                            composer, libraryState, playerViewModel, contentModifier);
                    composer.p(false);
                }
                case 1 -> {
                    composer.a0(-561616862);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    boolean changeInvalid = composer.f(tabIndex);
                    Object onTabChange = composer.P();
                    if (changeInvalid || onTabChange == empty) {
                        onTabChange = new bn1(tabIndex, 1);
                        composer.k0(onTabChange);
                    }
                    zo0 onTabChangeAction = (zo0) onTabChange;
                    lm0 selectedFocus = (lm0) selectedIcons.get(1);
                    lm0 unselectedFocus = (lm0) unselectedIcons.get(1);
                    bh3.u(currentTabIndex.g(), 100859904, playerSettings, selectedFocus, unselectedFocus,
                            onTabChangeAction, composer, libraryState, playerViewModel, mb2.y(modifier, 1.0F));
                    composer.p(false);
                }
                case 2 -> {
                    composer.a0(-561600548);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    boolean changeInvalid = composer.f(tabIndex);
                    Object onTabChange = composer.P();
                    if (changeInvalid || onTabChange == empty) {
                        onTabChange = new bn1(tabIndex, 2);
                        composer.k0(onTabChange);
                    }
                    bh3.C(libraryState, playerViewModel, (zo0) onTabChange, mb2.y(modifier, 1.0F),
                            (lm0) unselectedIcons.get(2), (lm0) selectedIcons.get(2), currentTabIndex.g(), composer,
                            3072);
                    composer.p(false);
                }
                case 3 -> {
                    composer.a0(-561589780);
                    // These application holders are read again on each pass through this case.
                    // Only the two callbacks are cached: the language one keyed on application and
                    // localeState, the limit one on playerViewModel.
                    DiagnosticsLog logger = application.getLogger();
                    PlaylistRepository settings = (PlaylistRepository) application.settings.getValue();
                    ResourceProvider store = application.getStore();
                    LxSourceImporter trimController = (LxSourceImporter) application.trimController.getValue();
                    LibraryCache prefsHolder = (LibraryCache) application.prefsHolder.getValue();
                    LyricsCache imageHolder = (LyricsCache) application.imageHolder.getValue();
                    AppLanguage language = (AppLanguage) localeState.getValue();
                    boolean languageInvalid = composer.h(application) | composer.f(localeState);
                    Object onLanguageChange = composer.P();
                    if (languageInvalid || onLanguageChange == empty) {
                        onLanguageChange = new g(21, application, localeState);
                        composer.k0(onLanguageChange);
                    }
                    bp0 onLanguageChangeAction = (bp0) onLanguageChange;
                    boolean limitInvalid = composer.h(playerViewModel);
                    Object onSetRecentLimit = composer.P();
                    if (limitInvalid || onSetRecentLimit == empty) {
                        onSetRecentLimit = new i(1, playerViewModel, PlayerViewModel.class, "setRecentPlaybackLimit",
                                "setRecentPlaybackLimit(Lcom/brirovik/music/tv/RecentPlaybackLimit;)V", 0, 7);
                        composer.k0(onSetRecentLimit);
                    }
                    bp0 onSetRecentLimitAction = (bp0) (aq0) onSetRecentLimit;
                    rz1 settingsModifier = mb2.y(modifier, 1.0F);
                    lm0 unselectedFocus = (lm0) unselectedIcons.get(3);
                    lm0 selectedFocus = (lm0) selectedIcons.get(3);
                    we2.u(this.uiSettings, logger, settings, store, trimController, prefsHolder, imageHolder, language,
                            onLanguageChangeAction, onSetRecentLimitAction, settingsModifier, unselectedFocus,
                            selectedFocus, composer, 0);
                    composer.p(false);
                }
                default -> {
                    composer.a0(-228546738);
                    composer.p(false);
                }
            }
            composer.p(true);

            String actionMessage = ((LibraryUiState) playerState.getValue()).actionMessage;
            Boolean expanded = (Boolean) isExpanded.getValue();
            // The effect object is rebuilt only when isExpanded, playerState or playerViewModel
            // changes. The current action message and expansion flag are passed to mb2.d
            // separately on every pass.
            boolean effectInvalid = composer.f(isExpanded) | composer.f(playerState) | composer.h(playerViewModel);
            Object messageEffect = composer.P();
            if (effectInvalid || messageEffect == empty) {
                messageEffect = new j(playerViewModel, isExpanded, playerState, null, 15);
                composer.k0(messageEffect);
            }
            mb2.d(actionMessage, expanded, (pp0) messageEffect, composer);

            // The status message wins; the action message is only shown while the player is collapsed
            String notice = ((LibraryUiState) playerState.getValue()).statusMessage;
            // With status "x" the notice is "x" whatever the expansion. With no status and action
            // "y" it is "y" while collapsed and nothing while expanded.
            if (notice == null) {
                notice = ((LibraryUiState) playerState.getValue()).actionMessage;
                if ((Boolean) isExpanded.getValue()) {
                    notice = null;
                }
            }
            // A null notice, or one for which p53.L returns true, shows nothing; that branch only
            // opens and closes an empty group.
            if (notice == null || p53.L(notice)) {
                notice = null;
            }
            if (notice == null) {
                composer.a0(-490947240);
                composer.p(false);
            } else {
                composer.a0(-490947239);
                ro1.n(notice, pn.O(boxScope.d(l4.o), 146.0F, 0.0F, 0.0F, 13), composer, 0);
                composer.p(false);
            }

            boolean expandedNow = (Boolean) isExpanded.getValue();
            PlaybackSession queueViewModel = this.queueViewModel;
            // Both conditions are needed: with isExpanded true but no current track, the player is
            // not drawn.
            if (expandedNow && ((MusicPlayerUiState) searchState.getValue()).currentTrack != null) {
                composer.a0(-490541697);
                List recentTracks = ((LibraryUiState) playerState.getValue()).recentTracks;
                List favoriteTracks = ((LibraryUiState) playerState.getValue()).favoriteTracks;
                List searchResults = ((LibraryUiState) playerState.getValue()).searchResults;
                List recommendedTracks = ((LibraryUiState) playerState.getValue()).recommendedTracks;
                String trackKey = ((MusicPlayerUiState) searchState.getValue()).trackKey;
                // The suggestion list is rebuilt only when one of the four lists or trackKey
                // changes; any other state change reuses the stored list.
                boolean suggestionsInvalid = composer.f(recentTracks) | composer.f(favoriteTracks)
                        | composer.f(searchResults) | composer.f(recommendedTracks) | composer.f(trackKey);
                Object suggestions = composer.P();
                if (suggestionsInvalid || suggestions == empty) {
                    String currentKey = ((MusicPlayerUiState) searchState.getValue()).trackKey;
                    // Concatenated in the order recent, favorites, search results, recommended, so
                    // on a duplicate source id the copy from the earlier list is kept.
                    ArrayList combined = js.E0(js.E0(js.E0(((LibraryUiState) playerState.getValue()).recentTracks,
                            ((LibraryUiState) playerState.getValue()).favoriteTracks),
                            ((LibraryUiState) playerState.getValue()).searchResults),
                            ((LibraryUiState) playerState.getValue()).recommendedTracks);
                    // Distinct by source id, without the current track, at most 32 entries
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    int size = combined.size();
                    int position = 0;
                    while (position < size) {
                        Object item = combined.get(position);
                        position++;
                        // HashSet.add returns false for an id already seen. Recent [A, B] and
                        // favorites [B, C] give [A, B, C].
                        if (seen.add(((QueueEntry) item).sourceId)) {
                            distinct.add(item);
                        }
                    }
                    ArrayList others = new ArrayList<>();
                    int distinctSize = distinct.size();
                    int distinctPosition = 0;
                    while (distinctPosition < distinctSize) {
                        Object item = distinct.get(distinctPosition);
                        distinctPosition++;
                        SourceId sourceId = ((QueueEntry) item).sourceId;
                        // Compared as "source:id"; source "a" and id "7" give "a:7". A null
                        // trackKey equals no built key, so then nothing is removed.
                        if (!(sourceId.source + ":" + sourceId.id).equals(currentKey)) {
                            others.add(item);
                        }
                    }
                    // Duplicates and the current track are removed before the cap, so the 32
                    // entries are all distinct and none is the current track.
                    suggestions = js.I0(others, 32);
                    composer.k0(suggestions);
                }
                List suggestionList = (List) suggestions;
                MusicPlayerUiState playerUiState = (MusicPlayerUiState) searchState.getValue();
                LyricLanguageData lyrics = ((LibraryUiState) playerState.getValue()).lyrics;
                boolean lyricsLoading = ((LibraryUiState) playerState.getValue()).lyricsLoading;
                String lyricsError = ((LibraryUiState) playerState.getValue()).lyricsError;
                String currentKey = ((MusicPlayerUiState) searchState.getValue()).trackKey;
                List playlists;
                // The null check comes first, so a missing track key takes the merge branch.
                if (currentKey != null && w53.z(currentKey, "lxmeta:", false)) {
                    // This branch passes the state's own playlist list on without filtering or
                    // merging.
                    playlists = ((LibraryUiState) playerState.getValue()).playlists;
                } else {
                    // Unlike the suggestions, this merge is not cached and runs again on every
                    // pass.
                    List ownPlaylists = ((LibraryUiState) playerState.getValue()).playlists;
                    Iterable sourcePlaylists = ((LibraryUiState) playerState.getValue()).sourcePlaylists;
                    ArrayList writable = new ArrayList<>();
                    for (Object item : sourcePlaylists) {
                        // Only source playlists are filtered: those for which v11.k(readOnly,
                        // Boolean.TRUE) is true are left out, and own playlists are kept whatever
                        // their flag.
                        if (!v11.k(((PlaylistItem) item).readOnly, Boolean.TRUE)) {
                            writable.add(item);
                        }
                    }
                    // Own playlists come first, so when an own and a source playlist share an id,
                    // the own entry is kept.
                    ArrayList merged = js.E0(ownPlaylists, writable);
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    playlists = distinct;
                    int size = merged.size();
                    int position = 0;
                    while (position < size) {
                        Object item = merged.get(position);
                        position++;
                        if (seen.add(((PlaylistItem) item).id)) {
                            distinct.add(item);
                        }
                    }
                }
                String playerMessage = ((LibraryUiState) playerState.getValue()).actionMessage;
                boolean addInvalid = composer.h(playerViewModel);
                Object onAddToPlaylist = composer.P();
                if (addInvalid || onAddToPlaylist == empty) {
                    onAddToPlaylist = new i(1, playerViewModel, PlayerViewModel.class, "addCurrentTrackToPlaylist",
                            "addCurrentTrackToPlaylist(Lcom/brirovik/music/source/api/Playlist;)V", 0, 15);
                    composer.k0(onAddToPlaylist);
                }
                bp0 onAddToPlaylistAction = (bp0) (aq0) onAddToPlaylist;
                boolean createInvalid = composer.h(playerViewModel);
                Object onCreatePlaylist = composer.P();
                if (createInvalid || onCreatePlaylist == empty) {
                    onCreatePlaylist = new i(1, playerViewModel, PlayerViewModel.class,
                            "createPlaylistWithCurrentTrack", "createPlaylistWithCurrentTrack(Ljava/lang/String;)V", 0,
                            16);
                    composer.k0(onCreatePlaylist);
                }
                bp0 onCreatePlaylistAction = (bp0) (aq0) onCreatePlaylist;
                boolean similarInvalid = composer.h(playerViewModel);
                Object onPlaySimilar = composer.P();
                if (similarInvalid || onPlaySimilar == empty) {
                    onPlaySimilar = new i(1, playerViewModel, PlayerViewModel.class, "playSimilar",
                            "playSimilar(Lcom/brirovik/music/source/api/Track;)V", 0, 8);
                    composer.k0(onPlaySimilar);
                }
                bp0 onPlaySimilarAction = (bp0) (aq0) onPlaySimilar;
                boolean trackActionInvalid = composer.h(playerViewModel);
                Object onTrackAction = composer.P();
                if (trackActionInvalid || onTrackAction == empty) {
                    onTrackAction = new pc1(playerViewModel, 2);
                    composer.k0(onTrackAction);
                }
                bp0 onTrackActionAction = (bp0) onTrackAction;
                boolean clearInvalid = composer.h(playerViewModel);
                Object onClearMessage = composer.P();
                if (clearInvalid || onClearMessage == empty) {
                    onClearMessage = new v5(0, playerViewModel, PlayerViewModel.class, "clearPlaylistActionMessage",
                            "clearPlaylistActionMessage()V", 0, 11);
                    composer.k0(onClearMessage);
                }
                zo0 onClearMessageAction = (zo0) (aq0) onClearMessage;
                boolean searchInvalid = composer.h(playerSettings) | composer.f(tabIndex) | composer.f(playerState)
                        | composer.h(playerViewModel) | composer.f(isExpanded);
                zo0 onSearchClick = this.onSearchClick;
                searchInvalid |= composer.f(onSearchClick);
                Object onPlayerSearch = composer.P();
                if (searchInvalid || onPlayerSearch == empty) {
                    onPlayerSearch = new hn1(playerSettings, playerViewModel, onSearchClick, tabIndex, playerState,
                            isExpanded, 0);
                    composer.k0(onPlayerSearch);
                }
                zo0 onPlayerSearchAction = (zo0) onPlayerSearch;
                boolean seekBackInvalid = composer.h(queueViewModel);
                Object onSeekBack = composer.P();
                if (seekBackInvalid || onSeekBack == empty) {
                    onSeekBack = new v5(0, queueViewModel, PlaybackSession.class, "seekBack10", "seekBack10()V", 0,
                            12);
                    composer.k0(onSeekBack);
                }
                zo0 onSeekBackAction = (zo0) (aq0) onSeekBack;
                boolean seekForwardInvalid = composer.h(queueViewModel);
                Object onSeekForward = composer.P();
                if (seekForwardInvalid || onSeekForward == empty) {
                    onSeekForward = new v5(0, queueViewModel, PlaybackSession.class, "seekForward10",
                            "seekForward10()V", 0, 13);
                    composer.k0(onSeekForward);
                }
                zo0 onSeekForwardAction = (zo0) (aq0) onSeekForward;
                boolean previousInvalid = composer.h(playerViewModel);
                Object onPrevious = composer.P();
                if (previousInvalid || onPrevious == empty) {
                    onPrevious = new v5(0, playerViewModel, PlayerViewModel.class, "previousTrack", "previousTrack()V",
                            0, 14);
                    composer.k0(onPrevious);
                }
                zo0 onPreviousAction = (zo0) (aq0) onPrevious;
                boolean nextInvalid = composer.h(playerViewModel);
                Object onNext = composer.P();
                if (nextInvalid || onNext == empty) {
                    onNext = new v5(0, playerViewModel, PlayerViewModel.class, "nextTrack", "nextTrack()V", 0, 15);
                    composer.k0(onNext);
                }
                zo0 onNextAction = (zo0) (aq0) onNext;
                boolean toggleInvalid = composer.h(playerViewModel);
                Object onTogglePlayback = composer.P();
                if (toggleInvalid || onTogglePlayback == empty) {
                    onTogglePlayback = new v5(0, playerViewModel, PlayerViewModel.class, "togglePlayback",
                            "togglePlayback()V", 0, 16);
                    composer.k0(onTogglePlayback);
                }
                zo0 onTogglePlaybackAction = (zo0) (aq0) onTogglePlayback;
                boolean cycleInvalid = composer.h(playerViewModel);
                Object onCycleMode = composer.P();
                if (cycleInvalid || onCycleMode == empty) {
                    onCycleMode = new v5(0, playerViewModel, PlayerViewModel.class, "cyclePlaybackMode",
                            "cyclePlaybackMode()V", 0, 17);
                    composer.k0(onCycleMode);
                }
                zo0 onCycleModeAction = (zo0) (aq0) onCycleMode;
                boolean cycleAgainInvalid = composer.h(playerViewModel);
                Object onCycleModeAgain = composer.P();
                if (cycleAgainInvalid || onCycleModeAgain == empty) {
                    onCycleModeAgain = new v5(0, playerViewModel, PlayerViewModel.class, "cyclePlaybackMode",
                            "cyclePlaybackMode()V", 0, 18);
                    composer.k0(onCycleModeAgain);
                }
                zo0 onCycleModeAgainAction = (zo0) (aq0) onCycleModeAgain;
                boolean retryInvalid = composer.h(playerViewModel);
                Object onRetry = composer.P();
                if (retryInvalid || onRetry == empty) {
                    onRetry = new v5(0, playerViewModel, PlayerViewModel.class, "retryCurrentPlayback",
                            "retryCurrentPlayback()V", 0, 19);
                    composer.k0(onRetry);
                }
                zo0 onRetryAction = (zo0) (aq0) onRetry;
                // Read straight from playerViewModel on each pass and not part of any cache key.
                PlaybackQuality preferredQuality = playerViewModel.qualitySetting.current();
                boolean qualityInvalid = composer.h(playerViewModel);
                Object onQualityChange = composer.P();
                if (qualityInvalid || onQualityChange == empty) {
                    onQualityChange = new i(1, playerViewModel, PlayerViewModel.class, "changeCurrentPlaybackQuality",
                            "changeCurrentPlaybackQuality(Lcom/brirovik/music/source/api/PlaybackQuality;)V", 0, 9);
                    composer.k0(onQualityChange);
                }
                bp0 onQualityChangeAction = (bp0) (aq0) onQualityChange;
                boolean switchInvalid = composer.h(playerViewModel);
                Object onSwitchSource = composer.P();
                if (switchInvalid || onSwitchSource == empty) {
                    onSwitchSource = new v5(0, playerViewModel, PlayerViewModel.class, "switchCurrentPlaybackSource",
                            "switchCurrentPlaybackSource()V", 0, 20);
                    composer.k0(onSwitchSource);
                }
                zo0 onSwitchSourceAction = (zo0) (aq0) onSwitchSource;
                QueueSource queueSource = playerViewModel.findQueueItem(((MusicPlayerUiState) searchState.getValue()).trackKey);
                QueueEntry entry;
                if (queueSource != null) {
                    entry = queueSource.entry;
                } else {
                    entry = null;
                }
                // favorite is false when findQueueItem finds nothing for trackKey, or when the
                // found item has a null entry; isFavorite is only called with a non-null entry.
                boolean favorite = entry == null ? false : playerViewModel.isFavorite(entry);
                boolean favoriteInvalid = composer.h(playerViewModel) | composer.f(searchState);
                Object onToggleFavorite = composer.P();
                if (favoriteInvalid || onToggleFavorite == empty) {
                    onToggleFavorite = new o5(28, playerViewModel, searchState);
                    composer.k0(onToggleFavorite);
                }
                zo0 onToggleFavoriteAction = (zo0) onToggleFavorite;
                boolean openSearchInvalid = composer.h(playerViewModel) | composer.f(isExpanded)
                        | composer.f(onSearchClick);
                Object onOpenSearch = composer.P();
                if (openSearchInvalid || onOpenSearch == empty) {
                    onOpenSearch = new bi(playerViewModel, onSearchClick, isExpanded, 15);
                    composer.k0(onOpenSearch);
                }
                zo0 onOpenSearchAction = (zo0) onOpenSearch;
                boolean playPositionInvalid = composer.h(playerViewModel);
                Object onPlayQueuePosition = composer.P();
                if (playPositionInvalid || onPlayQueuePosition == empty) {
                    onPlayQueuePosition = new i(1, playerViewModel, PlayerViewModel.class, "playQueuePosition",
                            "playQueuePosition(I)V", 0, 10);
                    composer.k0(onPlayQueuePosition);
                }
                bp0 onPlayQueuePositionAction = (bp0) (aq0) onPlayQueuePosition;
                boolean playNextInvalid = composer.h(queueViewModel);
                Object onPlayNext = composer.P();
                if (playNextInvalid || onPlayNext == empty) {
                    onPlayNext = new i(1, queueViewModel, PlaybackSession.class, "playQueueItemNext",
                            "playQueueItemNext(I)V", 0, 11);
                    composer.k0(onPlayNext);
                }
                bp0 onPlayNextAction = (bp0) (aq0) onPlayNext;
                boolean moveUpInvalid = composer.h(queueViewModel);
                Object onMoveUp = composer.P();
                if (moveUpInvalid || onMoveUp == empty) {
                    onMoveUp = new i(1, queueViewModel, PlaybackSession.class, "moveQueueItemUp",
                            "moveQueueItemUp(I)V", 0, 12);
                    composer.k0(onMoveUp);
                }
                bp0 onMoveUpAction = (bp0) (aq0) onMoveUp;
                boolean moveDownInvalid = composer.h(queueViewModel);
                Object onMoveDown = composer.P();
                if (moveDownInvalid || onMoveDown == empty) {
                    onMoveDown = new i(1, queueViewModel, PlaybackSession.class, "moveQueueItemDown",
                            "moveQueueItemDown(I)V", 0, 13);
                    composer.k0(onMoveDown);
                }
                bp0 onMoveDownAction = (bp0) (aq0) onMoveDown;
                boolean removeInvalid = composer.h(queueViewModel);
                Object onRemove = composer.P();
                if (removeInvalid || onRemove == empty) {
                    onRemove = new i(1, queueViewModel, PlaybackSession.class, "removeQueueItem",
                            "removeQueueItem(I)V", 0, 14);
                    composer.k0(onRemove);
                }
                // The arguments are matched by position, and many share the type zo0 or bp0, so
                // swapping two of them still compiles but binds the wrong action.
                ro1.k(playerUiState, playerSettings, lyrics, lyricsLoading, lyricsError, suggestionList, playlists,
                        playerMessage, onAddToPlaylistAction, onCreatePlaylistAction, onPlaySimilarAction,
                        onTrackActionAction, onClearMessageAction, onPlayerSearchAction, onSeekBackAction,
                        onSeekForwardAction, onPreviousAction, onNextAction, onTogglePlaybackAction, onCycleModeAction,
                        onCycleModeAgainAction, onRetryAction, preferredQuality, onQualityChangeAction,
                        onSwitchSourceAction, favorite, onToggleFavoriteAction, onOpenSearchAction,
                        onPlayQueuePositionAction, onPlayNextAction, onMoveUpAction, onMoveDownAction,
                        (bp0) (aq0) onRemove, mb2.y(modifier, 1.0F), composer, 0);
                composer.p(false);
            } else {
                composer.a0(-486754396);
                composer.p(false);
            }

            w22 isQueueVisible = this.isQueueVisible;
            // The dialog depends only on isQueueVisible. It also opens with no current track, and
            // hasTrack passes that state along.
            if ((Boolean) isQueueVisible.getValue()) {
                composer.a0(-486688738);
                boolean hasTrack = ((MusicPlayerUiState) searchState.getValue()).currentTrack != null;
                boolean primaryInvalid = composer.f(isQueueVisible) | composer.h(application)
                        | composer.h(queueViewModel) | composer.h(playerSettings) | composer.f(searchState);
                Activity activity = this.activity;
                primaryInvalid |= composer.h(activity);
                Object onPrimary = composer.P();
                if (primaryInvalid || onPrimary == empty) {
                    // The two action callbacks capture application and activity, so both appear in
                    // their keys; a new activity rebuilds them.
                    onPrimary = new hn1(application, queueViewModel, playerSettings, activity, isQueueVisible,
                            searchState);
                    composer.k0(onPrimary);
                }
                zo0 onPrimaryAction = (zo0) onPrimary;
                boolean secondaryInvalid = composer.f(isQueueVisible) | composer.h(playerSettings)
                        | composer.f(searchState) | composer.h(playerViewModel) | composer.h(queueViewModel)
                        | composer.h(application) | composer.h(activity);
                Object onSecondary = composer.P();
                if (secondaryInvalid || onSecondary == empty) {
                    onSecondary = new in1(playerSettings, playerViewModel, queueViewModel, isQueueVisible, searchState,
                            application, activity);
                    composer.k0(onSecondary);
                }
                zo0 onSecondaryAction = (zo0) onSecondary;
                boolean dismissInvalid = composer.f(isQueueVisible);
                Object onDismiss = composer.P();
                if (dismissInvalid || onDismiss == empty) {
                    // Keyed only on isQueueVisible, the one holder this callback captures.
                    onDismiss = new ma(26, isQueueVisible);
                    composer.k0(onDismiss);
                }
                ro1.c(hasTrack, onPrimaryAction, onSecondaryAction, (zo0) onDismiss, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-485575900);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Reached only when composer.S returned false, and the only call on that path.
            composer.V();
        }
        return zh3.a;
    }
}
