package unnamed;

import androidx.compose.runtime.Recomposer;

/**
 * Holds the set of running recomposers.
 */
public final class RecomposerEffect {
    public static final LockRequest state = Token.create(MapKeySet.EMPTY);

    // The shape of compose-runtime's private Recomposer fields that Callback6 case 6 sets when
    // the recomposer shuts down: its state lock, close cause and state flow.
    public final Object lock = new Object();
    public Throwable error;
    public final LockRequest stateFlow = new LockRequest(Recomposer.State.Inactive);
}
