/*
 * Runnable that starts the host's controller when kind is 0 and stops it for any other kind. The
 * controller is reached through the callback's host field, which must be a ServiceHost or the cast
 * fails.
 */
package unnamed;

/**
 * Starts or stops the host's controller, depending on the kind.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Callback3 owner;

    public DispatchRunnable2(Callback3 callback3, int i) {
        this.kind = i;
        this.owner = callback3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Callback3 callback3 = this.owner;
        switch (i) {
            case 0:
                ((ServiceHost) callback3.host).controller.start();
                return;
            default:
                ((ServiceHost) callback3.host).controller.stop();
                return;
        }
    }
}
