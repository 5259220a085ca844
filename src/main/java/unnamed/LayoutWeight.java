package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** The name LayoutWeight of the first commit's bodies: a column child's weight element (ColumnScope.weight). */
public final class LayoutWeight extends ModifierView {
    public LayoutWeight(float weight, boolean fill) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
