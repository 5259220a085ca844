package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;

/** The name Source of the first commit's bodies: compose-ui's PlatformTextInputService. */
public interface Source extends PlatformTextInputService {
    /** hideSoftwareKeyboard, under SessionCanceller's name (compose-ui's TextInputService.hideSoftwareKeyboard). */
    default void release() {
        hideSoftwareKeyboard();
    }

    /** showSoftwareKeyboard, under SessionCanceller's name (TextInputService.showSoftwareKeyboard, while a session is pending). */
    default void cancel() {
        showSoftwareKeyboard();
    }
}
