package unnamed;

/** The shape of compose-runtime's changelist (internal there): StackCommand's name of an operation's arguments: its object and int arguments by index. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface OperationArgs {
    Object getObject(int index);

    int getInt(int index);
}
