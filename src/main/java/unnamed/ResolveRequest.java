package unnamed;

/** State of one lyrics search: set once its summary line has been written. */
public final class ResolveRequest {
    public boolean finished;
}
