package unnamed;

/** The shape of compose-runtime's changelist (internal there): the factory of a node StackCommand inserts (the runtime's node factory, a () -> T). No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface ValueFactory {
    Object create();
}
