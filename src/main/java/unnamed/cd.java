package unnamed;

import androidx.compose.runtime.Applier;

/** The name cd of the first commit's bodies: Compose's Applier; o is apply (run the block on the current node with the value). */
public interface cd extends Applier {
    @SuppressWarnings("unchecked")
    default void o(pp0 block, Object value) {
        apply(block, value);
    }
}
