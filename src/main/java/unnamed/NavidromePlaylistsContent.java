/*
 * Renders a shelf of playlists inside a column, as a composable lambda that takes scope, composer
 * and change flags. Compact mode switches to the secondary focus target, drops the more-action and
 * passes false for the expanded flag. The open action is remembered and rebuilt only when the view
 * model instance changes, so recompositions reuse it.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

public final class NavidromePlaylistsContent implements Composable3 {
    public final boolean compact;
    public final FocusTarget primaryModifier;
    public final FocusTarget secondaryModifier;
    public final Action onClick;
    public final List playlists;
    public final PlayerViewModel onSelect;
    public final Cache scrollState;
    public final CacheHolder onLongPress;

    public NavidromePlaylistsContent(boolean z, FocusTarget focusTarget, FocusTarget focusTarget2, Action action, List list, PlayerViewModel playerViewModel, Cache cache, CacheHolder cacheHolder) {
        this.compact = z;
        this.primaryModifier = focusTarget;
        this.secondaryModifier = focusTarget2;
        this.onClick = action;
        this.playlists = list;
        this.onSelect = playerViewModel;
        this.scrollState = cache;
        this.onLongPress = cacheHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Throws a NullPointerException early when the scope is null.
        columnScope.getClass();
        // The second argument is false only when the 16 bit is set and the 1 bit is clear in the
        // flags; when the content is not executed, the group is skipped.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            String title = StringResources.localized("Navidrome · Playlists", "Navidrome · 歌单", composer);
            boolean compact = this.compact;
            FocusTarget focusTarget = !compact ? this.primaryModifier : this.secondaryModifier;
            Action moreAction = !compact ? this.onClick : null;
            boolean expanded = !compact;
            PlayerViewModel viewModel = this.onSelect;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, so the first composition always
            // builds the action.
            if (viewModelChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new PlaylistOpenAction(viewModel, 2);
                composer.updateRememberedValue(remembered);
            }
            Action openAction = (Action) remembered;
            UiHelpers.mediaShelf(title, this.playlists, viewModel, openAction, focusTarget, null, expanded, moreAction, 158.0f, this.scrollState, "home-navidrome-playlists", this.onLongPress, composer, 100663296, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
