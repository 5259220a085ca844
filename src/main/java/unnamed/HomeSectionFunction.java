/*
 * Renders one home-screen section chosen by variant: charts (0), recently played (1), discover (2)
 * or liked songs (any other value). Each branch caps a list from home, gets a localized title, and
 * hands both to CallDispatcher, charts through chartSection and the others through
 * mediaRowSection. A section is put in the empty state, receiving emptyContent and emptyAction
 * instead of content and null, only when loading and failed are both false and every earlier
 * section's list is empty. Each branch skips its group when the composer reports nothing to redo,
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;

public final class HomeSectionFunction implements ComposableContent {
    public final int variant;
    public final LibraryUiState home;
    public final boolean failed;
    public final boolean loading;
    public final FocusRequester emptyContent;
    public final FocusRequester content;
    public final PlayerViewModel onMore;
    public final Action emptyAction;
    public final SourceCache onItemClick;
    public final DiagnosticsLog onError;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // shouldExecute decides from the changed bits whether this body must run; if not,
                // skipToGroupEnd keeps the section's prior composition and neither the title nor
                // the lists are read.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = Messages.localized("Charts", "\u6392\u884c\u699c", composer);
                    // Up to 12 chart entries are passed on; the cap differs per section, and
                    // recently played allows 18.
                    List items = ListUtils.take(this.home.lxCharts, 12);
                    // The charts flag ignores lxCharts itself: any finished load that did not fail
                    // sets it, even one with 20 chart entries.
                    boolean empty = !this.loading && !this.failed;
                    FocusRequester collectionCallback = empty ? this.emptyContent : this.content;
                    // Outside the empty state the action is null, so only a flagged section can
                    // offer emptyAction.
                    Action emptyAction = empty ? this.emptyAction : null;
                    CallDispatcher.chartSection(title, items, this.onMore, null, collectionCallback, null, empty, emptyAction, 164.0f, this.onItemClick, "home-charts", this.onError, composer, 100663296, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = Messages.localized("Recently played", "\u6700\u8fd1\u64ad\u653e", composer);
                    List items = ListUtils.take(this.home.recentlyPlayed, 18);
                    // Also needs lxCharts empty; after a load with 3 charts and no recent plays
                    // this stays false and the row uses content.
                    boolean empty = !this.loading && !this.failed && this.home.lxCharts.isEmpty();
                    FocusRequester collectionCallback = empty ? this.emptyContent : this.content;
                    Action emptyAction = empty ? this.emptyAction : null;
                    // The discover and liked-songs rows make the same call; only the title, items,
                    // focus requester, flag, action and the "home-recently-played" string differ.
                    CallDispatcher.mediaRowSection(title, items, this.onMore, collectionCallback, null, empty, emptyAction, 146.0f, this.onItemClick, "home-recently-played", false, this.onError, composer, 817889280, 1040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = Messages.localized("Discover", "\u53d1\u73b0", composer);
                    List items = ListUtils.take(this.home.homeRecommendations, 12);
                    // Extends the chain with recentlyPlayed, so discover takes the empty state
                    // only when both earlier lists are empty.
                    boolean discover = !this.loading && !this.failed && this.home.lxCharts.isEmpty() && this.home.recentlyPlayed.isEmpty();
                    FocusRequester collectionCallback = discover ? this.emptyContent : this.content;
                    Action emptyAction = discover ? this.emptyAction : null;
                    CallDispatcher.mediaRowSection(title, items, this.onMore, collectionCallback, null, discover, emptyAction, 146.0f, this.onItemClick, "home-discover", false, this.onError, composer, 817889280, 1040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = Messages.localized("Liked songs", "\u559c\u6b22\u7684\u6b4c\u66f2", composer);
                    List items = ListUtils.take(this.home.favoriteTracks, 12);
                    // Requires lxCharts, recentlyPlayed and homeRecommendations all empty after a
                    // finished load that did not fail.
                    boolean favorites = !this.loading && !this.failed && this.home.lxCharts.isEmpty() && this.home.recentlyPlayed.isEmpty() && this.home.homeRecommendations.isEmpty();
                    FocusRequester collectionCallback = favorites ? this.emptyContent : this.content;
                    Action action = favorites ? this.emptyAction : null;
                    CallDispatcher.mediaRowSection(title, items, this.onMore, collectionCallback, null, favorites, action, 146.0f, this.onItemClick, "home-favorites", false, this.onError, composer, 817889280, 1040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from field order and variant comes last, so callers must follow this
     * signature rather than the field list.
     */
    public HomeSectionFunction(LibraryUiState home, boolean loading, boolean failed, FocusRequester emptyContent, FocusRequester content, Action emptyAction, PlayerViewModel onMore, SourceCache onItemClick, DiagnosticsLog onError, int variant) {
        this.variant = variant;
        this.home = home;
        this.loading = loading;
        this.failed = failed;
        this.emptyContent = emptyContent;
        this.content = content;
        this.emptyAction = emptyAction;
        this.onMore = onMore;
        this.onItemClick = onItemClick;
        this.onError = onError;
    }
}
