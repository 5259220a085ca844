package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

/** The name DimensionSpec of the first commit's bodies: Compose's Modifier, whose then keeps the name. */
public interface DimensionSpec extends Modifier {
    /** Modifier.then: the other modifier after this one (nothing added for the empty one). */
    @Override
    default DimensionSpec then(Modifier other) {
        return ModifierView.of(other == Modifier.Companion ? this : new CombinedModifier(this, other));
    }
}
