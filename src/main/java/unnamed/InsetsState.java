package unnamed;

/** A boxed compose semantics Role (its int value), as SwitchLambda case 16 reads it. */
public final class InsetsState {
    public final int insets;

    public InsetsState(int insets) {
        this.insets = insets;
    }
}
