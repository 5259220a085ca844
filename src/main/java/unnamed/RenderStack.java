package unnamed;

/** The shape of compose-runtime's changelist (internal there): PairOp's name of an operation's arguments: its int arguments by index. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface RenderStack {
    int get(int index);
}
