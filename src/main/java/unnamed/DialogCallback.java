/*
 * One callback whose mode picks the action: mode 0 shows the dialog and returns a ShowAction bound
 * to it, while any other mode treats the argument as a dismiss event and runs the dialog's
 * callback only if its state is active.
 */
package unnamed;

public final class DialogCallback implements AppLogger {

    public final int mode;
    public final AppDialog dialog;

    public DialogCallback(final AppDialog dialog, final int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        return switch (this.mode) {
            default -> {
                final DismissEvent dismissEvent = (DismissEvent) o;
                if (this.dialog.state.active) {
                    this.dialog.callback.run();
                }
                yield UnitValue.INSTANCE;
            }
            case 0 -> {
                final Scope scope = (Scope) o;
                this.dialog.show();
                yield new ShowAction(1, this.dialog);
            }
        };

    }
}
