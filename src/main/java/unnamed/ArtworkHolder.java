package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shape of the view holder CallbackTask case 2 adds to its container and binds (compose-ui's
 * view holder, private there): the container, its layout parameters and the binding.
 */
public abstract class ArtworkHolder extends View {
    public ViewGroup container;
    public ViewGroup.LayoutParams layoutParams;

    protected ArtworkHolder(Context context) {
        super(context);
    }

    public abstract void bind(ContentSlot content, ArtworkSource source, String label, androidx.compose.ui.unit.LayoutDirection direction);
}
