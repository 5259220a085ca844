package unnamed;

import androidx.compose.ui.graphics.Outline;

/** The shape of a library's private border node, for InvokeTask case 7: the outline its border follows. */
public final class OutlineHolder {
    public Outline outline;
}
