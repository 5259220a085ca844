package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * The shape of compose-runtime's single-subscription snapshot flow manager, for SwitchLambda case
 * 24: the one subscription, and the objects it watches (one alone, or a set once there are two).
 */
public final class SubscriptionController {
    public Object subscription;
    public MutableScatterSet set;
    public Object soleWatchedObject;
}
