package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;

/** The name Source of the first commit's bodies: compose-ui's PlatformTextInputService. */
public interface Source extends PlatformTextInputService {
}
