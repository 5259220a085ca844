package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Bridge: the saved state registry owner set on a view or its nearest ancestor
 * (androidx.savedstate.ViewTreeSavedStateRegistryOwner).
 */
public final class SavedStateHelper {
    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
