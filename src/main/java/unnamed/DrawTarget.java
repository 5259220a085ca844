package unnamed;

/** The shape of compose-runtime's changelist (internal there): BaseRenderer's name of an operation's arguments. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface DrawTarget {
}
