package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/**
 * Compose ui's node invalidations, for IndexedAction cases 18 and 23: a node whose content changed
 * has its semantics, drawing and measurement done again.
 */
public final class NodeInvalidation {
    public static void resetState(Modifier.Node node) {
        SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
    }

    public static void notifyChanged(Modifier.Node node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static void dispatchUpdate(Modifier.Node node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }
}
