package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;

/**
 * The name bi of the first commit's bodies: a merged () -> Rect? lambda over a pm. Kind 1 is the
 * bring-into-view parent rect: the child's rect in the node (pm.z0) as its responder gives it to
 * the parent. Other kinds' bodies are not in the first commit: running one throws.
 */
public final class bi implements Function0<Rect> {
    public final pm node;
    public final a62 request;
    public final o5 options;
    public final int kind;

    public bi(pm node, a62 request, o5 options, int kind) {
        this.node = node;
        this.request = request;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Rect invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("bi kind " + kind + ": body not in the first commit");
        }
        rn2 local = pm.z0(node, request, options);
        return local == null ? null : node.A.calculateRectForParent(local.real);
    }
}
