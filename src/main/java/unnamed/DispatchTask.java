package unnamed;

/**
 * A task posted to an EventDispatcher; mode picks the body. Only its construction is reached
 * from the LX files (ModalHandler mode 25); the bodies belong to the Media3 job.
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    /** A second captured value (AudioRoutingListener's routing), null for the one-value tasks. */
    public final Object argument;

    public DispatchTask(int mode, Object target) {
        this(mode, target, null);
    }

    public DispatchTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("DispatchTask mode " + mode + " is not in the build yet");
    }
}
