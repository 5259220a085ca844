package unnamed;

/** The shape of compose-runtime's changelist (internal there): a composer's restart scope (the runtime's RecomposeScopeImpl) as StackCommand releases one that leaves a slot. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface ScopeUpdate {
    void release();
}
