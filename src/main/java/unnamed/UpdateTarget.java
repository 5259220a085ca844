package unnamed;

/** Where a queued update goes (InvokeTask case 24). */
public interface UpdateTarget {
    void apply(Object value);
}
