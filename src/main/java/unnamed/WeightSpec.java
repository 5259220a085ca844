package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The name WeightSpec of the first commit's track rows: a row child's weight element (RowScope.weight). */
public final class WeightSpec extends ModifierView {
    public WeightSpec(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
