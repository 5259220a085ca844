package unnamed;

/** A child's constraints, packed as Compose's Constraints packs them (InvokeTask case 14). */
public final class ChildConstraints {
    public final long value;

    public ChildConstraints(long value) {
        this.value = value;
    }
}
