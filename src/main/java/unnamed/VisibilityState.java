package unnamed;

/** Whether a screen's overlay is showing; the LX route focus effect reads it. */
public final class VisibilityState {
    public final boolean visible;

    public VisibilityState(boolean visible) {
        this.visible = visible;
    }
}
