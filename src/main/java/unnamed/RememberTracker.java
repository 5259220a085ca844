package unnamed;

import java.util.Collection;

/**
 * The shape of compose-runtime's changelist (internal there): the remember manager as StackCommand
 * names it; its abandoning and remembering sets read as fields. No runtime object is one: the
 * operations that name it cannot run in the real runtime, whose Operation is sealed.
 */
public abstract class RememberTracker {
    public Collection abandoning;
    public Collection remembering;

    public abstract void forgetting(RememberHolder holder);
}
