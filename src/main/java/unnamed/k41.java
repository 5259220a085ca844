package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * The name k41 of the first commit's bodies: ui's LayoutAwareModifierNode; p is onPlaced, s is
 * onRemeasured with the packed IntSize (the runtime's onRemeasured has a mangled name: the one body
 * that writes s leaves it empty, so it is not handed on).
 */
public interface k41 extends LayoutAwareModifierNode {
    void p(m41 coordinates);

    void s(long size);

    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        p(new m41(coordinates));
    }
}
