package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import java.util.List;

import kotlin.jvm.functions.Function3;

/** Compose focus helpers under the name the files call them by. */
public final class CallDispatcher {
    /**
     * The key LxSourceLoader counts an LX script entry once by: the hash of its text; an entry found
     * only as a link (no hash) is a key of its own.
     */
    public static Object hashKey(String hash) {
        return hash != null ? hash : new Object();
    }

    /** A download route as PackageInstallFlow compares routes: trimmed, lower case, no trailing slash. */
    public static String normalize(Object route) {
        return kotlin.text.StringsKt.trimEnd(route.toString().trim().toLowerCase(java.util.Locale.ROOT), '/');
    }

    /** The installed source that an installed one updates (the same id, URL or script), or null. */
    public static LxSource findMatching(List installed, LxSource app) {
        return LxSourceModelsKt.findExistingSource(installed, app);
    }

    private CallDispatcher() {
    }

    /** The search list's loading line and, when its results have no tabs, its end (SearchResultsUi.kt). */
    public static final Function3 loadingItem = SearchResultsUiKt.loadingItem();
    public static final Function3 placeholderItem = SearchResultsUiKt.placeholderItem();
    /** "Delete Playlist?" (TabContentKt.deletePlaylistDialog), under DeletePlaylistDialog's case 1 name. */
    public static void deletePlaylistDialog(String name, Action onDismiss, Action onConfirm, Composer composer, int changed) {
        TabContentKt.deletePlaylistDialog(name, onDismiss, onConfirm, composer, changed);
    }
    /** The collection grid's loading item (a "Loading…" line), as CollectionSectionsContent adds it. */
    public static final ActionSlot loadingContent = new ActionSlot(-1219683434, false, LibraryScreenKt.loadingItem);

    /** Whether focus search may stop at this focus target (Compose's isEligibleForFocusSearch). */
    public static boolean isFocusable(FocusTargetNode node) {
        return FocusTraversalKt.isEligibleForFocusSearch(node);
    }

    /**
     * The home Charts row (HomeSectionFunction case 0): a row of the charts. The first row of the
     * screen gets the content focus requester and its shown action; the fourth and sixth arguments
     * come as null from the home rows and are not used.
     */
    public static void chartSection(String title, List items, PlayerViewModel viewModel, Object unused, FocusRequester focus, Object unused2, boolean first,
            Action onShown, float cardWidth, SourceCache tracker, String key, DiagnosticsLog log, Composer composer, int changed, int defaults) {
        HomeRowsKt.HomeRow(title, items, viewModel, focus, onShown, cardWidth, key, log, composer, 0);
    }

    /**
     * A home row of tracks (HomeSectionFunction cases 1-3: recently played, discover, liked songs),
     * laid out like chartSection. The fifth argument comes as null and the eleventh as false from
     * the home rows and are not used.
     */
    public static void mediaRowSection(String title, List items, PlayerViewModel viewModel, FocusRequester focus, FocusRequester unused, boolean first,
            Action onShown, float cardWidth, SourceCache tracker, String key, boolean unused2, DiagnosticsLog log, Composer composer, int changed, int defaults) {
        HomeRowsKt.HomeRow(title, items, viewModel, focus, onShown, cardWidth, key, log, composer, 0);
    }

    /** The Library tab as its restart lambda (ContinuationStarter mode 0) draws it again. */
    public static void showPrimaryPane(int index, int changed, DiagnosticsLog log, CollectionCallback railFocus, CollectionCallback contentFocus, Action onShown,
            unnamed.Composer composer, LibraryUiState state, PlayerViewModel viewModel, DimensionSpec modifier) {
        MusicPlayerUiKt.libraryScreen(index, changed, log, railFocus.real, contentFocus.real, onShown, composer.real, state, viewModel, modifier);
    }

    /** The Home tab as its restart lambda (ContinuationStarter mode 1) draws it again. */
    public static void showSecondaryPane(int index, int changed, DiagnosticsLog log, CollectionCallback railFocus, CollectionCallback contentFocus, Action onShown,
            unnamed.Composer composer, LibraryUiState state, PlayerViewModel viewModel, DimensionSpec modifier) {
        MusicPlayerUiKt.homeScreen(index, changed, log, railFocus.real, contentFocus.real, onShown, composer.real, state, viewModel, modifier);
    }

    /** onKeyEvent(handler): the handler sees each key event of the focused element and says whether it took it. */
    @SuppressWarnings("unchecked")
    public static ModifierView onPointerInput(androidx.compose.ui.Modifier modifier, Formatters2 handler) {
        return ModifierView.of(androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(ModifierView.real(modifier), (kotlin.jvm.functions.Function1) handler));
    }

    /** Modifier.onKeyEvent(handler), the handler reading each event as a KeyEventWrapper (the held card's LongPressKeyHandler). */
    public static androidx.compose.ui.Modifier attachHandler(androidx.compose.ui.Modifier modifier, AppLogger handler) {
        return PressBridges.onKey(modifier, handler);
    }

    /**
     * A titled row of album cards (SourceSettingsContent kind 0: the home's "Navidrome · Recently
     * added"; SettingsSectionContent kind 0: the artist page's Albums), drawn as the home shelves are
     * (UiHelpers.mediaShelf): a click hands the card's album to the open action, which by default
     * (mask bit 3) opens its detail; the state holds the FocusRequester of the first card. The sixth, seventh,
     * twelfth and thirteenth arguments (a second focus, the shown action, the log and the row's
     * last action) are not read.
     */
    public static void albumRow(String title, List items, PlayerController player, ContentSlot onOpen, androidx.compose.runtime.MutableState focus,
            androidx.compose.runtime.MutableState secondFocus, ContentSlot onShown, boolean expanded, float cardWidth, Cache scrollState, String key,
            DiagnosticsLog log, ContentSlot rowAction, Composer composer, int changed, int changed1, int defaults) {
        UiHelpers.mediaShelf(title, items, (PlayerViewModel) player, (defaults & 8) != 0 ? new PlayerAction(player, 1) : onOpen, focus != null ? focus.getValue() : null, null, expanded, null,
                (defaults & 256) != 0 ? 158.0f : cardWidth, scrollState, key != null ? key : "", null, composer, 0, 0);
    }

    /** ui-text's internal TextPaint.setAlpha(alpha), as ComposeTextPaint applies a shader brush. */
    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        androidx.compose.ui.text.platform.AndroidTextPaint_androidKt.setAlpha(paint, alpha);
    }
}
