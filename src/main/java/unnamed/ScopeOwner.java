package unnamed;

/** The owner a ScopedHandle is made for (InvokeTask case 1). */
public interface ScopeOwner {
}
