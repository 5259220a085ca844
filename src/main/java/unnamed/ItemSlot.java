package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

/**
 * The name ItemSlot of the first commit's bodies (ActionHandler cases 9 and 13): {@link
 * SongRowContent}, one tag per element, the first taking the focus requester; kind 0 a choice among
 * strings kept in a state, kind 1 playlists handed to a callback.
 */
public final class ItemSlot extends SongRowContent {
    public ItemSlot(List items, FocusRequester focus, Object target, int kind) {
        super(items, focus, target, kind);
    }
}
