package unnamed;

import androidx.compose.ui.focus.FocusManager;

/**
 * Where a track row's "+ Queue" button sends Left (FilterStateAction kind 1): the screen's focus
 * manager moves the focus on to the left, back into the list.
 */
public final class FilterState {
    public final FocusManager focusManager;

    public FilterState(FocusManager focusManager) {
        this.focusManager = focusManager;
    }
}
