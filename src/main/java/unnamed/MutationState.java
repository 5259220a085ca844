package unnamed;

import androidx.compose.foundation.MutatorMutex;

/** The name MutationState of the first commit's bodies: holds foundation's MutatorMutex (a final class), a scrollable's scroll mutex. */
public final class MutationState {
    public final MutatorMutex real = new MutatorMutex();
}
