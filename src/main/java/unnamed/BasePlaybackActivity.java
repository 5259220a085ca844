package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The name BasePlaybackActivity of the first commit's bodies: Compose's Modifier.Node. Its attach
 * and detach callbacks reach the bodies under their names there, onAttached and onDetached.
 */
public abstract class BasePlaybackActivity extends Modifier.Node {
    @Override
    public void onAttach() {
        onAttached();
    }

    @Override
    public void onDetach() {
        onDetached();
    }

    public void onAttached() {
    }

    public void onDetached() {
    }
}
