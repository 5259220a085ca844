package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw Kotlin puts after an exhaustive when over an enum. */
public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
