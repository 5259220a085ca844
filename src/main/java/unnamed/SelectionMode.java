package unnamed;

/** The selection adjustment SwitchLambda case 15 hands to SelectionHandle.updateSelection. */
public final class SelectionMode {
    public static final Throwers DEFAULT = new Throwers(0);

    private SelectionMode() {
    }
}
