package unnamed;

/**
 * The shape of foundation's LegacyTextFieldState as LayoutCallback reads it: whether it is
 * released, its layout coordinates and text layout result, and its text delegate's density.
 */
public final class FieldLayoutState {
    public boolean released;
    public NodeCoordinates layoutCoordinates;
    public LayoutResult layoutResultValue;
    public final Delegate textDelegate;

    public FieldLayoutState(Delegate textDelegate) {
        this.textDelegate = textDelegate;
    }

    public NodeCoordinates coordinates() {
        return this.layoutCoordinates;
    }

    public LayoutResult layoutResult() {
        return this.layoutResultValue;
    }

    /** The shape of foundation's TextDelegate: its density (a ScreenDensity). */
    public static final class Delegate {
        public Object density;
    }
}
