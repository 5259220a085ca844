package unnamed;

import androidx.compose.ui.focus.FocusManager;

/** Compose's FocusManager under the name the library header's bodies type it by; FocusManagerView is one. */
public interface FilterState extends FocusManager {
}
