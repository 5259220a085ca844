package unnamed;

import androidx.compose.foundation.MutatePriority;

/** The name MutationPriority of the first commit's bodies: holds foundation's MutatePriority (an enum). */
public final class MutationPriority {
    public final MutatePriority real;

    public MutationPriority(MutatePriority real) {
        this.real = real;
    }
}
