package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The name DismissEvent of the first commit's dialog callback: androidx.activity's OnBackPressedCallback. */
public abstract class DismissEvent extends OnBackPressedCallback {
    public DismissEvent(boolean enabled) {
        super(enabled);
    }
}
