package unnamed;

/** The shape of compose-runtime's changelist (internal there): ChildNodeAdder's name of an operation's arguments (Operations.OpIterator): its object arguments by index. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface Arguments {
    Object get(int index);
}
