/*
 * Builds the main TV screen as one composable body: a full-screen Box that handles key events,
 * holding a column with a top row and the content of the tab chosen by tabIndex. The top row has a
 * logo, a title, four tab buttons and, when a track is current, a mini player. After the column
 * the Box layers an optional notice, the full player when it is expanded and a track is current,
 * and the dialog from exitDialog when its flag is set. All state comes from the state objects
 * captured at construction, and reading them during invoke subscribes this body to recomposition.
 * Callbacks are kept in composer slots and rebuilt only when what they capture changes, so the
 * remember calls must run in the same order on every pass.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.brirovik.music.tv.R;
import com.brirovik.music.tv.BrirovikApplication;
import com.brirovik.music.tv.ui.TabContentKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

/**
 * Compose content lambda taking a Composer and the changed flags. Each field is captured once by
 * the constructor and read on every invoke, so state changes reach the screen through
 * recomposition and the object is never rebuilt.
 */
public final class co1 implements Function2 {
    public final DiagnosticsLog playerSettings;
    /**
     * Index of the selected tab. It marks the selected rail button, picks the branch of the
     * content switch and keys the tab-change effect; a value outside 0..3 leaves the content area
     * empty.
     */
    public final MutableIntState tabIndex;
    /**
     * Boolean that, together with a current media id, expands the full player; while it is true
     * the playlist action message is kept out of the notice.
     */
    public final MutableState isExpanded;
    /**
     * Holds a LibraryUiState; the tab screens, the notice, the suggestions and the playlists all
     * read from it.
     */
    public final State playerState;
    public final PlayerViewModel playerViewModel;
    public final Function0 onSearchClick;
    public final PlaybackSession queueViewModel;
    /**
     * Holds the MediaTransition of the current playback, whatever its name says; a non-null
     * mediaId shows the mini player and allows the full player.
     */
    public final MutableState searchState;
    /**
     * Boolean that shows the dialog built by exitDialog; the dismiss callback writes false back
     * into it.
     */
    public final MutableState isQueueVisible;
    public final BrirovikApplication application;
    public final Activity activity;
    /**
     * Holds FocusRequesters, not icons: entries 0..3 attach to the four rail buttons and go to the
     * tab screens, and entry 4 goes to the mini player, so five entries are needed whenever a
     * track is current.
     */
    public final List selectedIcons;
    /**
     * FocusRequesters indexed by tab 0..3, each passed to a tab screen along with the matching
     * entry of selectedIcons.
     */
    public final List unselectedIcons;
    public final ServerFormViewModel uiSettings;
    /**
     * Holds a Language; it picks the rail labels and is passed to the settings content.
     */
    public final MutableState localeState;
    /**
     * A FocusManager, used only by the back callback of each rail button.
     */
    public final FocusManager themeState;
    /**
     * Its int value is handed to every tab screen; it is separate from tabIndex, which chooses the
     * tab.
     */
    public final MutableIntState currentTabIndex;

    /**
     * Only stores references; the state objects are read later, inside invoke, so each composition
     * sees their current values.
     */
    public co1(DiagnosticsLog playerSettings, MutableIntState tabIndex, MutableState isExpanded, MutableState playerState,
            PlayerViewModel playerViewModel, Function0 onSearchClick, PlaybackSession queueViewModel, MutableState searchState,
            MutableState isQueueVisible, BrirovikApplication application, Activity activity, List selectedIcons,
            List unselectedIcons, ServerFormViewModel uiSettings, MutableState localeState, FocusManager themeState,
            MutableIntState currentTabIndex) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 means the caller's inputs may have changed. Otherwise shouldExecute
        // lets the composer skip, and the else branch jumps to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            DiagnosticsLog playerSettings = this.playerSettings;
            // changedInstance compares by identity and changed compares by equals, and each reads
            // and then stores a value in the next slot. The results are combined with | rather
            // than || so that every call runs; a short-circuit would skip a slot and shift every
            // later remembered value.
            boolean keyInvalid = composer.changedInstance(playerSettings);
            MutableIntState tabIndex = this.tabIndex;
            keyInvalid |= composer.changed(tabIndex);
            State isExpanded = this.isExpanded;
            keyInvalid |= composer.changed(isExpanded);
            State playerState = this.playerState;
            keyInvalid |= composer.changed(playerState);
            // Remembered callbacks are only recreated when one of their captured values changed
            Object keyHandler = composer.rememberedValue();
            // The empty sentinel is what a slot holds before anything was remembered, so each
            // check below also fills its slot on the first composition.
            Object empty = Composer.Companion.getEmpty();
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new ScreenKeyLogger(playerSettings, tabIndex, isExpanded, playerState);
                composer.updateRememberedValue(keyHandler);
            }
            // onKeyEvent sits on the outer full-size modifier, so key events that a focused child
            // does not consume bubble up to this handler.
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(fillModifier, (Function1) keyHandler);
            // The background is added after onKeyEvent and covers the same full size.
            Modifier screenModifier = MainScreenCompose.background(MusicPlayerUiKt.backgroundColor, keyModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            int boxKey = boxKeyHash;
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            // Expanded Box layout. The composer is placed on a reusable node, created on first
            // insertion and reused afterwards, then the measure policy, composition locals,
            // compound key hash and materialized modifier are written into it. The column and row
            // below repeat this, and each startReusableNode is closed by exactly one endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelper.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.set(setLocalMap, composer, boxLocalMap);
            Integer boxKeyValue = boxKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.set(setCompositeKey, composer, boxKeyValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.set(setModifier, composer, boxMaterialized);
            // The Box scope is kept so the notice can be aligned to the top center after the
            // column closes.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Navigation column on the left
            Modifier columnModifier = MainScreenCompose.padding(SizeKt.fillMaxSize(modifier, 1.0F), 72.0F, 24.0F);
            // Children stack from the top and align to the start; the only children are the row,
            // an 18-unit spacer and the tab content.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            int columnKey = columnKeyHash;
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setter functions fetched for the Box are reused; only the values written differ
            // for each node.
            ComposerHelper.set(setMeasurePolicy, composer, columnPolicy);
            ComposerHelper.set(setLocalMap, composer, columnLocalMap);
            ComposerHelper.set(setCompositeKey, composer, columnKey);
            ComposerHelper.set(setModifier, composer, columnMaterialized);

            // Logo row
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            int rowKey = rowKeyHash;
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.set(setLocalMap, composer, rowLocalMap);
            ComposerHelper.set(setCompositeKey, composer, rowKey);
            ComposerHelper.set(setModifier, composer, rowMaterialized);
            // The logo comes from a drawable resource, sized at 46 and scaled with
            // ContentScale.Fit; the string passed second is its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0), "\u5495\u565c\u97f3\u4e50", MainScreenCompose.size(modifier, 46.0F), null, ContentScale.Companion.getFit(), 0.0F,
                    null, composer, 25016, 104);
            SpacerKt.Spacer(MainScreenCompose.width(modifier, 10.0F), composer, 0);
            // Title drawn in textColor, 22 sp, bold.
            MainScreenCompose.text("\u5495\u565c\u97f3\u4e50", null, MusicPlayerUiKt.textColor, TextUnitKt.getSp(22), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            SpacerKt.Spacer(MainScreenCompose.width(modifier, 34.0F), composer, 0);

            // StringResources.pick gets the English text and an alternative, and the Language
            // chooses between them. Reading localeState here subscribes this body, so a language
            // change recomposes the labels.
            String[] labels = new String[4];
            State localeState = this.localeState;
            labels[0] = StringResources.pick((Language) localeState.getValue(), "Home", "\u9996\u9875");
            labels[1] = StringResources.pick((Language) localeState.getValue(), "Library", "\u97f3\u4e50\u5e93");
            labels[2] = StringResources.pick((Language) localeState.getValue(), "Search", "\u641c\u7d22");
            labels[3] = StringResources.pick((Language) localeState.getValue(), "Settings", "\u8bbe\u7f6e");
            Iterable tabLabels = CollectionsKt.listOf(labels);
            // English keys in the same order as the labels, given to the callbacks so they do not
            // change with the language. Both lists must keep four entries in matching order,
            // because one loop index picks the label, the key context and the FocusRequester.
            List tabKeys = CollectionsKt.listOf(new String[]{"Home", "Library", "Search", "Settings"});
            boolean selectInvalid = composer.changed(tabIndex) | composer.changedInstance(playerSettings);
            PlayerViewModel playerViewModel = this.playerViewModel;
            selectInvalid |= composer.changedInstance(playerViewModel);
            Object selectTab = composer.rememberedValue();
            if (selectInvalid || selectTab == empty) {
                // Shared tab-selection callback. It is remembered before the buttons because the
                // per-button callbacks capture it, and its identity feeds their change checks.
                selectTab = new ContentLambda3(playerSettings, tabKeys, playerViewModel, tabIndex, 4);
                composer.updateRememberedValue(selectTab);
            }
            Function2 onSelectTab = (Function2) selectTab;
            // Wraps the loop so the per-button slots form their own group; each pass adds five
            // remembered callbacks, and there are always four labels, so the slot count stays
            // fixed.
            composer.startReplaceGroup(878335618);
            Iterator iterator = tabLabels.iterator();
            int index = 0;
            List selectedIcons = this.selectedIcons;
            MutableState searchState = this.searchState;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Indexed-iteration guard: a negative counter would mean it passed
                // Integer.MAX_VALUE, and throwIndexOverflow throws. With four labels it is never
                // reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                // Only the button whose position equals tabIndex is selected; for example,
                // tabIndex 2 highlights the third label.
                boolean selected = tabIndex.getIntValue() == index;
                // Button i takes FocusRequester i from selectedIcons, so that list must follow the
                // label order.
                Modifier itemModifier = FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) selectedIcons.get(index));
                boolean clickInvalid = composer.changed(index) | composer.changedInstance(playerSettings) | composer.changed(tabIndex)
                        | composer.changed(onSelectTab) | composer.changedInstance(selectedIcons);
                Object onItemClick = composer.rememberedValue();
                if (clickInvalid || onItemClick == empty) {
                    // Click and open use two different RailTabAction constructors; the open
                    // variant also captures searchState and is rebuilt when it changes.
                    onItemClick = new RailTabAction(index, playerSettings, tabKeys, onSelectTab, selectedIcons, tabIndex);
                    composer.updateRememberedValue(onItemClick);
                }
                Function0 onItemClickAction = (Function0) onItemClick;
                boolean openInvalid = composer.changed(index) | composer.changedInstance(playerSettings) | composer.changed(tabIndex)
                        | composer.changed(onSelectTab) | composer.changedInstance(selectedIcons) | composer.changed(searchState);
                Object onItemOpen = composer.rememberedValue();
                if (openInvalid || onItemOpen == empty) {
                    onItemOpen = new RailTabAction(index, playerSettings, tabKeys, onSelectTab, selectedIcons, tabIndex,
                            searchState);
                    composer.updateRememberedValue(onItemOpen);
                }
                Function0 onItemOpenAction = (Function0) onItemOpen;
                FocusManager themeState = this.themeState;
                boolean backInvalid = composer.changedInstance(themeState);
                Object onBack = composer.rememberedValue();
                if (backInvalid || onBack == empty) {
                    // Depends only on the FocusManager instance, not on the index, so all four
                    // buttons rebuild it only when that instance changes.
                    onBack = new SetFlagAction(themeState, 3);
                    composer.updateRememberedValue(onBack);
                }
                Function0 onBackAction = (Function0) onBack;
                boolean keyItemInvalid = composer.changedInstance(playerSettings) | composer.changed(index) | composer.changed(tabIndex)
                        | composer.changed(playerState);
                Object onItemKey = composer.rememberedValue();
                if (keyItemInvalid || onItemKey == empty) {
                    // Captures the button's index, so a recomposition that changes the index
                    // rebuilds it.
                    onItemKey = new FocusStateLogger(playerSettings, tabKeys, index, tabIndex, playerState);
                    composer.updateRememberedValue(onItemKey);
                }
                Function0 onItemKeyAction = (Function0) onItemKey;
                boolean focusInvalid = composer.changed(tabIndex) | composer.changed(index) | composer.changed(onSelectTab)
                        | composer.changedInstance(playerSettings) | composer.changedInstance(playerViewModel) | composer.changedInstance(selectedIcons);
                Object onItemFocus = composer.rememberedValue();
                if (focusInvalid || onItemFocus == empty) {
                    onItemFocus = new RailTabAction(index, onSelectTab, playerSettings, tabKeys, playerViewModel, selectedIcons,
                            tabIndex);
                    composer.updateRememberedValue(onItemFocus);
                }
                MusicPlayerUiKt.railButton(label, itemModifier, selected, false, false, false, onItemClickAction, onItemOpenAction, null,
                        onBackAction, onItemKeyAction, (Function0) onItemFocus, composer, 0, 0, 2360);
                // Every button, the last one included, is followed by an 8-unit spacer before the
                // weighted spacer.
                SpacerKt.Spacer(MainScreenCompose.width(modifier, 8.0F), composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Weight 1 with fill true takes all remaining row width and pushes the mini player to
            // the row's end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
            // A non-null mediaId is the test for a current track, here and also for the full
            // player and the dialog's hasTrack.
            if (((MediaTransition) searchState.getValue()).mediaId != null) {
                // The two branches use different group keys so the composer can tell them apart;
                // showing or hiding the mini player then does not shift the slots of anything
                // composed after it.
                composer.startReplaceGroup(1462743441);
                MediaTransition playerUiState = (MediaTransition) searchState.getValue();
                // Takes the fifth FocusRequester at index 4, which must exist whenever a track is
                // current.
                Modifier miniPlayerModifier = FocusRequesterModifierKt.focusRequester(MainScreenCompose.width(modifier, 230.0F), (FocusRequester) selectedIcons.get(4));
                boolean miniInvalid = composer.changedInstance(playerSettings) | composer.changed(searchState) | composer.changed(isExpanded);
                Object onMiniPlayerClick = composer.rememberedValue();
                if (miniInvalid || onMiniPlayerClick == empty) {
                    // Captures searchState and isExpanded and is rebuilt when either state object
                    // or the settings instance changes.
                    onMiniPlayerClick = new ActionLambda(playerSettings, searchState, isExpanded, 16);
                    composer.updateRememberedValue(onMiniPlayerClick);
                }
                MusicPlayerUiKt.miniPlayer(playerUiState, miniPlayerModifier, (Function0) onMiniPlayerClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1463197994);
                composer.endReplaceGroup();
            }
            // Closes the row node; the spacer and tab content that follow are children of the
            // column.
            composer.endNode();
            SpacerKt.Spacer(MainScreenCompose.height(modifier, 18.0F), composer, 0);

            // Content of the selected tab
            int currentTab = tabIndex.getIntValue();
            BrirovikApplication application = this.application;
            List unselectedIcons = this.unselectedIcons;
            MutableIntState currentTabIndex = this.currentTabIndex;
            // Each case opens its own replace group, so a tab switch replaces the previous
            // screen's slots instead of reusing them. Any other value composes an empty group and
            // leaves the area blank.
            switch (currentTab) {
                case 0 -> {
                    composer.startReplaceGroup(-230763486);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    FocusRequester selectedFocus = (FocusRequester) selectedIcons.get(0);
                    FocusRequester unselectedFocus = (FocusRequester) unselectedIcons.get(0);
                    int currentIndex = currentTabIndex.getIntValue();
                    Modifier contentModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    boolean changeInvalid = composer.changed(tabIndex);
                    Object onTabChange = composer.rememberedValue();
                    if (changeInvalid || onTabChange == empty) {
                        // Each case builds RailTabAction with its own tab number, keyed only on
                        // the tabIndex state object.
                        onTabChange = new RailTabAction(tabIndex, 0);
                        composer.updateRememberedValue(onTabChange);
                    }
                    // Home gets slot 0 of both FocusRequester lists, the current LibraryUiState
                    // and the currentTabIndex value.
                    MusicPlayerUiKt.homeScreen(currentIndex, 12779520, playerSettings, selectedFocus, unselectedFocus, (Function0) onTabChange,
                            composer, libraryState, playerViewModel, contentModifier);
                    composer.endReplaceGroup();
                }
                case 1 -> {
                    composer.startReplaceGroup(-561616862);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    boolean changeInvalid = composer.changed(tabIndex);
                    Object onTabChange = composer.rememberedValue();
                    if (changeInvalid || onTabChange == empty) {
                        onTabChange = new RailTabAction(tabIndex, 1);
                        composer.updateRememberedValue(onTabChange);
                    }
                    Function0 onTabChangeAction = (Function0) onTabChange;
                    FocusRequester selectedFocus = (FocusRequester) selectedIcons.get(1);
                    FocusRequester unselectedFocus = (FocusRequester) unselectedIcons.get(1);
                    MusicPlayerUiKt.libraryScreen(currentTabIndex.getIntValue(), 100859904, playerSettings, selectedFocus, unselectedFocus,
                            onTabChangeAction, composer, libraryState, playerViewModel, SizeKt.fillMaxSize(modifier, 1.0F));
                    composer.endReplaceGroup();
                }
                case 2 -> {
                    composer.startReplaceGroup(-561600548);
                    LibraryUiState libraryState = (LibraryUiState) playerState.getValue();
                    boolean changeInvalid = composer.changed(tabIndex);
                    Object onTabChange = composer.rememberedValue();
                    if (changeInvalid || onTabChange == empty) {
                        onTabChange = new RailTabAction(tabIndex, 2);
                        composer.updateRememberedValue(onTabChange);
                    }
                    // Search takes its FocusRequesters in the reverse argument order from the
                    // other screens, unselected first and then selected.
                    MusicPlayerUiKt.searchScreen(libraryState, playerViewModel, (Function0) onTabChange, SizeKt.fillMaxSize(modifier, 1.0F),
                            (FocusRequester) unselectedIcons.get(2), (FocusRequester) selectedIcons.get(2), currentTabIndex.getIntValue(), composer,
                            3072);
                    composer.endReplaceGroup();
                }
                case 3 -> {
                    composer.startReplaceGroup(-561589780);
                    // Settings gets its collaborators from the application object; several are
                    // read through getValue() every time this branch composes.
                    DiagnosticsLog logger = application.getLogger();
                    PlaylistRepository settings = (PlaylistRepository) application.settings.getValue();
                    ResourceProvider store = application.getStore();
                    LxSourceImporter trimController = (LxSourceImporter) application.trimController.getValue();
                    LibraryCache prefsHolder = (LibraryCache) application.prefsHolder.getValue();
                    LyricsCache imageHolder = (LyricsCache) application.imageHolder.getValue();
                    Language language = (Language) localeState.getValue();
                    // Keyed on the application instance and the locale state object, not on the
                    // Language value, so a language switch alone does not rebuild the callback.
                    boolean languageInvalid = composer.changedInstance(application) | composer.changed(localeState);
                    Object onLanguageChange = composer.rememberedValue();
                    if (languageInvalid || onLanguageChange == empty) {
                        onLanguageChange = new InvokeTask(21, application, this.localeState);
                        composer.updateRememberedValue(onLanguageChange);
                    }
                    Function1 onLanguageChangeAction = (Function1) onLanguageChange;
                    boolean limitInvalid = composer.changedInstance(playerViewModel);
                    Object onSetRecentLimit = composer.rememberedValue();
                    if (limitInvalid || onSetRecentLimit == empty) {
                        // Bound reference to setRecentPlaybackLimit on this view model, given as
                        // its method name and JVM signature. It is held as a KFunction and called
                        // through Function1 with one argument.
                        onSetRecentLimit = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class, "setRecentPlaybackLimit",
                                "setRecentPlaybackLimit(Lcom/brirovik/music/tv/RecentPlaybackLimit;)V", 0, 7);
                        composer.updateRememberedValue(onSetRecentLimit);
                    }
                    Function1 onSetRecentLimitAction = (Function1) (KFunction) onSetRecentLimit;
                    Modifier settingsModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    FocusRequester unselectedFocus = (FocusRequester) unselectedIcons.get(3);
                    FocusRequester selectedFocus = (FocusRequester) selectedIcons.get(3);
                    TabContentKt.SettingsContent(this.uiSettings, logger, settings, store, trimController, prefsHolder, imageHolder, language,
                            onLanguageChangeAction, onSetRecentLimitAction, settingsModifier, unselectedFocus,
                            selectedFocus, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                default -> {
                    composer.startReplaceGroup(-228546738);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column. Everything composed after this is a direct child of the Box and
            // is drawn above the column.
            composer.endNode();

            String actionMessage = ((LibraryUiState) playerState.getValue()).playlistActionMessage;
            Boolean expanded = (Boolean) isExpanded.getValue();
            // The block is rebuilt only when the state objects or the view model instance change,
            // while the effect itself restarts whenever the action message or expansion value
            // changes.
            boolean effectInvalid = composer.changed(isExpanded) | composer.changed(playerState) | composer.changedInstance(playerViewModel);
            Object messageEffect = composer.rememberedValue();
            if (effectInvalid || messageEffect == empty) {
                messageEffect = MusicPlayerUiKt.messageEffect(playerViewModel, isExpanded, playerState);
                composer.updateRememberedValue(messageEffect);
            }
            // Only key values restart a LaunchedEffect. A fresh block passed with unchanged keys
            // is ignored; this applies to the tab effect below, whose AppTaskContinuation is
            // created on every pass but runs only when the tab index changes.
            EffectsKt.LaunchedEffect(actionMessage, expanded, (Function2) messageEffect, composer, 0);
            // Each change of the top destination is logged, and Home or Search coming into view
            // reads its content again (AppTaskContinuation mode 8, over the selected tab).
            EffectsKt.LaunchedEffect(tabIndex.getIntValue(), new AppTaskContinuation(playerSettings, playerViewModel, new IntStateView(tabIndex), null),
                    composer, 0);

            // The status message wins; the action message is only shown while the player is collapsed
            String notice = ((LibraryUiState) playerState.getValue()).playbackNotice;
            // Worked cases: a non-null playbackNotice is shown whatever else holds. With a null
            // notice and the action message "Saved", "Saved" shows while collapsed and nothing
            // shows while expanded. A blank playbackNotice also hides the action message, because
            // the fallback runs only on null and the blank check then clears it.
            if (notice == null) {
                notice = ((LibraryUiState) playerState.getValue()).playlistActionMessage;
                if ((Boolean) isExpanded.getValue()) {
                    notice = null;
                }
            }
            // isBlank treats empty and whitespace-only text alike, so either leaves no notice.
            if (notice == null || StringsKt.isBlank(notice)) {
                notice = null;
            }
            if (notice == null) {
                composer.startReplaceGroup(-490947240);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-490947239);
                // Aligned to the Box's top center with 146 units of top padding; it is composed
                // after the column, so it is drawn over it.
                MusicPlayerUiKt.notice(notice, MainScreenCompose.padding(boxScope.align(modifier, Alignment.Companion.getTopCenter()), 0.0F, 146.0F, 0.0F, 0.0F), composer, 0);
                composer.endReplaceGroup();
            }

            boolean expandedNow = (Boolean) isExpanded.getValue();
            PlaybackSession queueViewModel = this.queueViewModel;
            // Needs both the expansion flag and a current track; being expanded with no track
            // composes only the empty group.
            if (expandedNow && ((MediaTransition) searchState.getValue()).mediaId != null) {
                composer.startReplaceGroup(-490541697);
                List recentTracks = ((LibraryUiState) playerState.getValue()).recentlyPlayed;
                List favoriteTracks = ((LibraryUiState) playerState.getValue()).favoriteTracks;
                List searchResults = ((LibraryUiState) playerState.getValue()).searchResults.songs;
                List recommendedTracks = ((LibraryUiState) playerState.getValue()).recommendations;
                String trackKey = ((MediaTransition) searchState.getValue()).mediaId;
                // changed compares the lists by equals, so a new list with equal contents keeps
                // the cached suggestions, while any change in content or in the current key
                // recomputes them.
                boolean suggestionsInvalid = composer.changed(recentTracks) | composer.changed(favoriteTracks)
                        | composer.changed(searchResults) | composer.changed(recommendedTracks) | composer.changed(trackKey);
                Object suggestions = composer.rememberedValue();
                if (suggestionsInvalid || suggestions == empty) {
                    String currentKey = ((MediaTransition) searchState.getValue()).mediaId;
                    // List order sets priority: recently played, then favorites, search songs and
                    // recommendations, so when an id repeats, the entry from the earliest list is
                    // kept.
                    List combined = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(((LibraryUiState) playerState.getValue()).recentlyPlayed,
                            ((LibraryUiState) playerState.getValue()).favoriteTracks),
                            ((LibraryUiState) playerState.getValue()).searchResults.songs),
                            ((LibraryUiState) playerState.getValue()).recommendations);
                    // Distinct by source id, without the current track, at most 32 entries
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    int size = combined.size();
                    int position = 0;
                    while (position < size) {
                        Object item = combined.get(position);
                        position++;
                        // HashSet.add returns false for an id already seen, so duplicates are
                        // dropped by TrackInfo.id equality, not by object identity.
                        if (seen.add(((TrackInfo) item).id)) {
                            distinct.add(item);
                        }
                    }
                    ArrayList others = new ArrayList<>();
                    int distinctSize = distinct.size();
                    int distinctPosition = 0;
                    while (distinctPosition < distinctSize) {
                        Object item = distinct.get(distinctPosition);
                        distinctPosition++;
                        SourceId sourceId = ((TrackInfo) item).id;
                        // The current track is matched as source + ":" + remote against mediaId.
                        // Example: recent [A s:1, B s:2], favorites [B, C s:3], mediaId "s:2"
                        // gives distinct [A, B, C] and then others [A, C].
                        if (!(sourceId.source + ":" + sourceId.remote).equals(currentKey)) {
                            others.add(item);
                        }
                    }
                    // take keeps the first 32 in priority order and returns fewer, or an empty
                    // list, when fewer remain.
                    suggestions = CollectionsKt.take(others, 32);
                    composer.updateRememberedValue(suggestions);
                }
                List suggestionList = (List) suggestions;
                MediaTransition playerUiState = (MediaTransition) searchState.getValue();
                LyricsResult lyrics = ((LibraryUiState) playerState.getValue()).lyrics;
                boolean lyricsLoading = ((LibraryUiState) playerState.getValue()).lyricsLoading;
                String lyricsError = ((LibraryUiState) playerState.getValue()).lyricsError;
                String currentKey = ((MediaTransition) searchState.getValue()).mediaId;
                // Unlike the suggestions, the playlist choices are not remembered and are rebuilt
                // on every composition of this branch.
                List playlists;
                // A case-sensitive "lxmeta:" prefix on the current key limits the choices to local
                // playlists; any other key also adds source playlists.
                if (currentKey != null && StringsKt.startsWith(currentKey, "lxmeta:", false)) {
                    playlists = ((LibraryUiState) playerState.getValue()).localPlaylists;
                } else {
                    List ownPlaylists = ((LibraryUiState) playerState.getValue()).localPlaylists;
                    Iterable sourcePlaylists = ((LibraryUiState) playerState.getValue()).playlists;
                    ArrayList writable = new ArrayList<>();
                    for (Object item : sourcePlaylists) {
                        // Only readonly equal to TRUE is excluded; a null readonly counts as
                        // writable.
                        if (!Intrinsics.areEqual(((PlaylistInfo) item).readonly, Boolean.TRUE)) {
                            writable.add(item);
                        }
                    }
                    // Local playlists come first, so on a shared sourceId the local one is kept.
                    // Example: local [P1], source [Q sharing P1's sourceId, P2 readonly, P3] gives
                    // [P1, P3].
                    List merged = CollectionsKt.plus(ownPlaylists, writable);
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    playlists = distinct;
                    int size = merged.size();
                    int position = 0;
                    while (position < size) {
                        Object item = merged.get(position);
                        position++;
                        if (seen.add(((PlaylistInfo) item).sourceId)) {
                            distinct.add(item);
                        }
                    }
                }
                String playerMessage = ((LibraryUiState) playerState.getValue()).playlistActionMessage;
                // Most callbacks from here on are bound references to the named method on
                // playerViewModel or queueViewModel, keyed only on that instance, so they survive
                // recomposition until the view model object changes.
                boolean addInvalid = composer.changedInstance(playerViewModel);
                Object onAddToPlaylist = composer.rememberedValue();
                if (addInvalid || onAddToPlaylist == empty) {
                    onAddToPlaylist = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class, "addCurrentTrackToPlaylist",
                            "addCurrentTrackToPlaylist(Lcom/brirovik/music/source/api/Playlist;)V", 0, 15);
                    composer.updateRememberedValue(onAddToPlaylist);
                }
                Function1 onAddToPlaylistAction = (Function1) (KFunction) onAddToPlaylist;
                boolean createInvalid = composer.changedInstance(playerViewModel);
                Object onCreatePlaylist = composer.rememberedValue();
                if (createInvalid || onCreatePlaylist == empty) {
                    onCreatePlaylist = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class,
                            "createPlaylistWithCurrentTrack", "createPlaylistWithCurrentTrack(Ljava/lang/String;)V", 0,
                            16);
                    composer.updateRememberedValue(onCreatePlaylist);
                }
                Function1 onCreatePlaylistAction = (Function1) (KFunction) onCreatePlaylist;
                boolean similarInvalid = composer.changedInstance(playerViewModel);
                Object onPlaySimilar = composer.rememberedValue();
                if (similarInvalid || onPlaySimilar == empty) {
                    onPlaySimilar = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class, "playSimilar",
                            "playSimilar(Lcom/brirovik/music/source/api/Track;)V", 0, 8);
                    composer.updateRememberedValue(onPlaySimilar);
                }
                Function1 onPlaySimilarAction = (Function1) (KFunction) onPlaySimilar;
                boolean trackActionInvalid = composer.changedInstance(playerViewModel);
                Object onTrackAction = composer.rememberedValue();
                if (trackActionInvalid || onTrackAction == empty) {
                    // FavoriteAction is built from the view model alone here; the favorite toggle
                    // below uses another constructor that also takes searchState.
                    onTrackAction = new FavoriteAction(playerViewModel);
                    composer.updateRememberedValue(onTrackAction);
                }
                Function1 onTrackActionAction = (Function1) onTrackAction;
                boolean clearInvalid = composer.changedInstance(playerViewModel);
                Object onClearMessage = composer.rememberedValue();
                if (clearInvalid || onClearMessage == empty) {
                    onClearMessage = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "clearPlaylistActionMessage",
                            "clearPlaylistActionMessage()V", 0, 11);
                    composer.updateRememberedValue(onClearMessage);
                }
                Function0 onClearMessageAction = (Function0) (KFunction) onClearMessage;
                boolean searchInvalid = composer.changedInstance(playerSettings) | composer.changed(tabIndex) | composer.changed(playerState)
                        | composer.changedInstance(playerViewModel) | composer.changed(isExpanded);
                Function0 onSearchClick = this.onSearchClick;
                searchInvalid |= composer.changed(onSearchClick);
                Object onPlayerSearch = composer.rememberedValue();
                if (searchInvalid || onPlayerSearch == empty) {
                    // Rebuilt when any captured value changes: the settings, view model, search
                    // click, tabIndex, playerState or isExpanded.
                    onPlayerSearch = new ActionTask2(playerSettings, playerViewModel, onSearchClick, tabIndex, playerState,
                            isExpanded, 0);
                    composer.updateRememberedValue(onPlayerSearch);
                }
                Function0 onPlayerSearchAction = (Function0) onPlayerSearch;
                boolean seekBackInvalid = composer.changedInstance(queueViewModel);
                Object onSeekBack = composer.rememberedValue();
                if (seekBackInvalid || onSeekBack == empty) {
                    // The seek callbacks bind to the PlaybackSession instance, not to the player
                    // view model.
                    onSeekBack = new ActionTask3(0, queueViewModel, PlaybackSession.class, "seekBack10", "seekBack10()V", 0,
                            12);
                    composer.updateRememberedValue(onSeekBack);
                }
                Function0 onSeekBackAction = (Function0) (KFunction) onSeekBack;
                boolean seekForwardInvalid = composer.changedInstance(queueViewModel);
                Object onSeekForward = composer.rememberedValue();
                if (seekForwardInvalid || onSeekForward == empty) {
                    onSeekForward = new ActionTask3(0, queueViewModel, PlaybackSession.class, "seekForward10",
                            "seekForward10()V", 0, 13);
                    composer.updateRememberedValue(onSeekForward);
                }
                Function0 onSeekForwardAction = (Function0) (KFunction) onSeekForward;
                boolean previousInvalid = composer.changedInstance(playerViewModel);
                Object onPrevious = composer.rememberedValue();
                if (previousInvalid || onPrevious == empty) {
                    onPrevious = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "previousTrack", "previousTrack()V",
                            0, 14);
                    composer.updateRememberedValue(onPrevious);
                }
                Function0 onPreviousAction = (Function0) (KFunction) onPrevious;
                boolean nextInvalid = composer.changedInstance(playerViewModel);
                Object onNext = composer.rememberedValue();
                if (nextInvalid || onNext == empty) {
                    onNext = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "nextTrack", "nextTrack()V", 0, 15);
                    composer.updateRememberedValue(onNext);
                }
                Function0 onNextAction = (Function0) (KFunction) onNext;
                boolean toggleInvalid = composer.changedInstance(playerViewModel);
                Object onTogglePlayback = composer.rememberedValue();
                if (toggleInvalid || onTogglePlayback == empty) {
                    onTogglePlayback = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "togglePlayback",
                            "togglePlayback()V", 0, 16);
                    composer.updateRememberedValue(onTogglePlayback);
                }
                Function0 onTogglePlaybackAction = (Function0) (KFunction) onTogglePlayback;
                boolean cycleInvalid = composer.changedInstance(playerViewModel);
                Object onCycleMode = composer.rememberedValue();
                if (cycleInvalid || onCycleMode == empty) {
                    onCycleMode = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "cyclePlaybackMode",
                            "cyclePlaybackMode()V", 0, 17);
                    composer.updateRememberedValue(onCycleMode);
                }
                Function0 onCycleModeAction = (Function0) (KFunction) onCycleMode;
                // A second, separately remembered reference to cyclePlaybackMode fills another
                // fullPlayer parameter; both call the same method.
                boolean cycleAgainInvalid = composer.changedInstance(playerViewModel);
                Object onCycleModeAgain = composer.rememberedValue();
                if (cycleAgainInvalid || onCycleModeAgain == empty) {
                    onCycleModeAgain = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "cyclePlaybackMode",
                            "cyclePlaybackMode()V", 0, 18);
                    composer.updateRememberedValue(onCycleModeAgain);
                }
                Function0 onCycleModeAgainAction = (Function0) (KFunction) onCycleModeAgain;
                boolean retryInvalid = composer.changedInstance(playerViewModel);
                Object onRetry = composer.rememberedValue();
                if (retryInvalid || onRetry == empty) {
                    onRetry = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "retryCurrentPlayback",
                            "retryCurrentPlayback()V", 0, 19);
                    composer.updateRememberedValue(onRetry);
                }
                Function0 onRetryAction = (Function0) (KFunction) onRetry;
                // Read on every composition and not remembered, so the current preferred quality
                // is always the one passed.
                StreamQuality preferredQuality = playerViewModel.preferredQuality();
                boolean qualityInvalid = composer.changedInstance(playerViewModel);
                Object onQualityChange = composer.rememberedValue();
                if (qualityInvalid || onQualityChange == empty) {
                    onQualityChange = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class, "changeCurrentPlaybackQuality",
                            "changeCurrentPlaybackQuality(Lcom/brirovik/music/source/api/PlaybackQuality;)V", 0, 9);
                    composer.updateRememberedValue(onQualityChange);
                }
                Function1 onQualityChangeAction = (Function1) (KFunction) onQualityChange;
                boolean switchInvalid = composer.changedInstance(playerViewModel);
                Object onSwitchSource = composer.rememberedValue();
                if (switchInvalid || onSwitchSource == empty) {
                    onSwitchSource = new ActionTask3(0, playerViewModel, PlayerViewModel.class, "switchCurrentPlaybackSource",
                            "switchCurrentPlaybackSource()V", 0, 20);
                    composer.updateRememberedValue(onSwitchSource);
                }
                Function0 onSwitchSourceAction = (Function0) (KFunction) onSwitchSource;
                // The current media id is looked up in the queue; isFavorite is asked only when a
                // queue item is found, and favorite stays false otherwise.
                QueueSource queueSource = playerViewModel.findQueueItem(((MediaTransition) searchState.getValue()).mediaId);
                TrackInfo entry;
                if (queueSource != null) {
                    entry = queueSource.track;
                } else {
                    entry = null;
                }
                boolean favorite = entry == null ? false : playerViewModel.isFavorite(entry);
                boolean favoriteInvalid = composer.changedInstance(playerViewModel) | composer.changed(searchState);
                Object onToggleFavorite = composer.rememberedValue();
                if (favoriteInvalid || onToggleFavorite == empty) {
                    onToggleFavorite = new FavoriteAction(playerViewModel, searchState);
                    composer.updateRememberedValue(onToggleFavorite);
                }
                Function0 onToggleFavoriteAction = (Function0) onToggleFavorite;
                boolean openSearchInvalid = composer.changedInstance(playerViewModel) | composer.changed(isExpanded)
                        | composer.changed(onSearchClick);
                Object onOpenSearch = composer.rememberedValue();
                if (openSearchInvalid || onOpenSearch == empty) {
                    // Captures the view model, the search click and isExpanded, and is rebuilt
                    // when any of them changes.
                    onOpenSearch = new ActionLambda(playerViewModel, onSearchClick, isExpanded, 15);
                    composer.updateRememberedValue(onOpenSearch);
                }
                Function0 onOpenSearchAction = (Function0) onOpenSearch;
                boolean playPositionInvalid = composer.changedInstance(playerViewModel);
                Object onPlayQueuePosition = composer.rememberedValue();
                if (playPositionInvalid || onPlayQueuePosition == empty) {
                    onPlayQueuePosition = new ResumeContinuation(1, playerViewModel, PlayerViewModel.class, "playQueuePosition",
                            "playQueuePosition(I)V", 0, 10);
                    composer.updateRememberedValue(onPlayQueuePosition);
                }
                Function1 onPlayQueuePositionAction = (Function1) (KFunction) onPlayQueuePosition;
                // The queue-editing callbacks take an int and bind to PlaybackSession, while
                // playing a queue position binds to the player view model.
                boolean playNextInvalid = composer.changedInstance(queueViewModel);
                Object onPlayNext = composer.rememberedValue();
                if (playNextInvalid || onPlayNext == empty) {
                    onPlayNext = new ResumeContinuation(1, queueViewModel, PlaybackSession.class, "playQueueItemNext",
                            "playQueueItemNext(I)V", 0, 11);
                    composer.updateRememberedValue(onPlayNext);
                }
                Function1 onPlayNextAction = (Function1) (KFunction) onPlayNext;
                boolean moveUpInvalid = composer.changedInstance(queueViewModel);
                Object onMoveUp = composer.rememberedValue();
                if (moveUpInvalid || onMoveUp == empty) {
                    onMoveUp = new ResumeContinuation(1, queueViewModel, PlaybackSession.class, "moveQueueItemUp",
                            "moveQueueItemUp(I)V", 0, 12);
                    composer.updateRememberedValue(onMoveUp);
                }
                Function1 onMoveUpAction = (Function1) (KFunction) onMoveUp;
                boolean moveDownInvalid = composer.changedInstance(queueViewModel);
                Object onMoveDown = composer.rememberedValue();
                if (moveDownInvalid || onMoveDown == empty) {
                    onMoveDown = new ResumeContinuation(1, queueViewModel, PlaybackSession.class, "moveQueueItemDown",
                            "moveQueueItemDown(I)V", 0, 13);
                    composer.updateRememberedValue(onMoveDown);
                }
                Function1 onMoveDownAction = (Function1) (KFunction) onMoveDown;
                boolean removeInvalid = composer.changedInstance(queueViewModel);
                Object onRemove = composer.rememberedValue();
                if (removeInvalid || onRemove == empty) {
                    onRemove = new ResumeContinuation(1, queueViewModel, PlaybackSession.class, "removeQueueItem",
                            "removeQueueItem(I)V", 0, 14);
                    composer.updateRememberedValue(onRemove);
                }
                // Parameters are positional: swapping two callbacks of the same function type
                // would still compile but send an action to the wrong method.
                MusicPlayerUiKt.fullPlayer(playerUiState, playerSettings, lyrics, lyricsLoading, lyricsError, suggestionList, playlists,
                        playerMessage, onAddToPlaylistAction, onCreatePlaylistAction, onPlaySimilarAction,
                        onTrackActionAction, onClearMessageAction, onPlayerSearchAction, onSeekBackAction,
                        onSeekForwardAction, onPreviousAction, onNextAction, onTogglePlaybackAction, onCycleModeAction,
                        onCycleModeAgainAction, onRetryAction, preferredQuality, onQualityChangeAction,
                        onSwitchSourceAction, favorite, onToggleFavoriteAction, onOpenSearchAction,
                        onPlayQueuePositionAction, onPlayNextAction, onMoveUpAction, onMoveDownAction,
                        (Function1) (KFunction) onRemove, SizeKt.fillMaxSize(modifier, 1.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-486754396);
                composer.endReplaceGroup();
            }

            MutableState isQueueVisible = this.isQueueVisible;
            // Composed last in the Box, after the column, notice and full player.
            if ((Boolean) isQueueVisible.getValue()) {
                composer.startReplaceGroup(-486688738);
                // hasTrack uses the same non-null mediaId test as the mini player.
                boolean hasTrack = ((MediaTransition) searchState.getValue()).mediaId != null;
                boolean primaryInvalid = composer.changed(isQueueVisible) | composer.changedInstance(application)
                        | composer.changedInstance(queueViewModel) | composer.changedInstance(playerSettings) | composer.changed(searchState);
                Activity activity = this.activity;
                primaryInvalid |= composer.changedInstance(activity);
                Object onPrimary = composer.rememberedValue();
                if (primaryInvalid || onPrimary == empty) {
                    // This ActionTask2 takes a different argument list from the search callback
                    // above, capturing the application, session, settings, activity and both state
                    // objects.
                    onPrimary = new ActionTask2(application, queueViewModel, playerSettings, activity, isQueueVisible,
                            searchState);
                    composer.updateRememberedValue(onPrimary);
                }
                Function0 onPrimaryAction = (Function0) onPrimary;
                boolean secondaryInvalid = composer.changed(isQueueVisible) | composer.changedInstance(playerSettings)
                        | composer.changed(searchState) | composer.changedInstance(playerViewModel) | composer.changedInstance(queueViewModel)
                        | composer.changedInstance(application) | composer.changedInstance(activity);
                Object onSecondary = composer.rememberedValue();
                if (secondaryInvalid || onSecondary == empty) {
                    // Captures both view models, the application and the activity, and is rebuilt
                    // when any of them or either state object changes.
                    onSecondary = new UiActionRunner(playerSettings, playerViewModel, queueViewModel, isQueueVisible, searchState,
                            application, activity);
                    composer.updateRememberedValue(onSecondary);
                }
                Function0 onSecondaryAction = (Function0) onSecondary;
                boolean dismissInvalid = composer.changed(isQueueVisible);
                Object onDismiss = composer.rememberedValue();
                if (dismissInvalid || onDismiss == empty) {
                    // Only writes false into the shared flag; the next pass then reads it and
                    // composes the empty group instead of the dialog.
                    onDismiss = (Function0) () -> { isQueueVisible.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(onDismiss);
                }
                MusicPlayerUiKt.exitDialog(hasTrack, onPrimaryAction, onSecondaryAction, (Function0) onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-485575900);
                composer.endReplaceGroup();
            }
            // Closes the Box node from the start; the three endNode calls pair with the three
            // startReusableNode calls.
            composer.endNode();
        } else {
            // Skipping is allowed and nothing changed, so the composer keeps this whole group's
            // previous output.
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
