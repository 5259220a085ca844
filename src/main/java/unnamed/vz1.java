package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * The name vz1 of the first commit's bodies: Compose's ModifierNodeElement, whose create and
 * update the bodies name h and j.
 */
public abstract class vz1 extends ModifierNodeElement {
    public abstract qz1 h();

    public abstract void j(qz1 node);

    @Override
    public final Modifier.Node create() {
        return h();
    }

    @Override
    public final void update(Modifier.Node node) {
        j((qz1) node);
    }
}
