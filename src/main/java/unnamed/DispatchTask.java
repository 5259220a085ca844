package unnamed;

/**
 * A task posted to an EventDispatcher; mode picks the body. Only its construction is reached
 * from the LX files (ModalHandler mode 25); the bodies belong to the Media3 job.
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("DispatchTask mode " + mode + " is not in the build yet");
    }
}
