package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** The name SizeModifier of the first commit's bodies: a Column child's weight (ColumnScope.weight), as a view. */
public final class SizeModifier extends ModifierView {
    public SizeModifier(float weight, boolean fill) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
