package unnamed;

/** The shape of compose-runtime's changelist (internal there): BaseRenderer's name of the slot writer an operation edits. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface DrawState {
}
