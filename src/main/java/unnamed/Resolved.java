package unnamed;

/** The shape of Compose ui-text's immutable load state (ImmutableBool): whether emoji loaded. */
public final class Resolved {
    public final boolean value;

    public Resolved(boolean value) {
        this.value = value;
    }
}
