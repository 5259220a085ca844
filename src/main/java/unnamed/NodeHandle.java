package unnamed;

/** The shape of the removable handle that EmptyNode holds, for EmptyNodeElement (not identified). */
public interface NodeHandle {
    void remove();
}
