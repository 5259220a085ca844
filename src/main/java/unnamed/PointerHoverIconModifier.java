/*
 * Modifier node that sets the hovered pointer icon. It answers with a fixed string key, turns down
 * event types 3 and 4, and passes icon changes to the nearest pointer-icon host node.
 */
package unnamed;

import android.os.Build;
import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerHoverIconModifier extends StylusNode {
    @Override
    public final Object getKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final boolean isPointerEventAccepted(final int i) {
        return i != 3 && i != 4;
    }

    @Override
    public final void setIcon(PointerIcon pointerIcon) {
        // If no host node is found, the call does nothing. A null icon is replaced with
        // State.DEFAULT, and the platform call is made only on API level 24 or higher.
        final PointerIconHost host = (PointerIconHost) CollectionsFactory.findNode(this, NodeKeys.POINTER_ICON);
        if (host != null) {
            final AndroidPointerIconNode androidPointerIconNode = (AndroidPointerIconNode) host;
            if (pointerIcon == null) {
                PointerIcon.Companion.getClass();
                pointerIcon = State.DEFAULT;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                PointerIconApi24.Companion.setPointerIcon(androidPointerIconNode.view, pointerIcon);
            }
        }
    }

    public PointerHoverIconModifier(final StylusIcon stylusIcon, final Insets insets) {
        super(stylusIcon, insets);
    }
}
