package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Bridge: the view model store owner set on a view or its nearest ancestor
 * (androidx.lifecycle.ViewTreeViewModelStoreOwner).
 */
public final class ViewModelStoreHelper {
    public static ViewModelStoreOwner get(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
