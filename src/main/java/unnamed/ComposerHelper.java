package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Bridge: the lifecycle owner set on a view or its nearest ancestor
 * (androidx.lifecycle.ViewTreeLifecycleOwner).
 */
public final class ComposerHelper {
    public static LifecycleOwner get(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
