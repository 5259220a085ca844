package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * The shape of compose-ui's HoverIconModifierNode as PointerHoverIconModifier extends it: its
 * isRelevantPointerType has a mangled JVM name no Java class can override, so the subclass's
 * isPointerEventAccepted, traverse key and displayIcon (setIcon) are this shape's. Made with the
 * icon and the touch-bounds expansion it starts with.
 */
public abstract class StylusNode {
    public StylusIcon icon;
    public Insets touchBoundsExpansion;

    protected StylusNode(StylusIcon icon, Insets touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** TraversableNode's traverseKey. */
    public abstract Object getKey();

    /** isRelevantPointerType: whether a pointer of this type (PointerType's int) shows the icon. */
    public abstract boolean isPointerEventAccepted(int pointerType);

    /** displayIcon: shows the icon, or the default for null. */
    public abstract void setIcon(PointerIcon icon);
}
