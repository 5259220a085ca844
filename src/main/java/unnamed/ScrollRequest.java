package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The shape of an unidentified library event receiver that TargetMatcher implements: told each event
 * with its value. SelectionHandler (foundation's selection-handle semantics) reads the name as
 * Compose's SemanticsPropertyReceiver, whose set it calls send.
 */
public interface ScrollRequest {
    void onEvent(FeatureKey eventType, Object param);

    /** SemanticsPropertyReceiver.set(key, the handle info): for a receiver that is also a semantics receiver. */
    default void send(SemanticsPropertyKey key, SelectionEvent value) {
        ((SemanticsPropertyReceiver) this).set(key, value.real);
    }
}
