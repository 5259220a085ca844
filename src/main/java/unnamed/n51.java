package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The name n51 of the first commit's bodies: a row child's weight (RowScope.weight), as a modifier. */
public final class n51 extends ModifierView {
    public n51(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
