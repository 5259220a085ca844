package unnamed;

import java.util.List;

/**
 * The shape of compose-runtime's changelist (internal there): the remember manager as ChildNodeAdder,
 * PairOp and ItemScrollAdapter name it; its queued side effects read as a field. No runtime object
 * is one: the operations that name it cannot run in the real runtime, whose Operation is sealed.
 */
public abstract class RenderState {
    public List sideEffects;
}
