package unnamed;

/** The shape of compose-runtime's changelist (internal there): StackCommand's name of the error context. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface ApplyContext {
}
