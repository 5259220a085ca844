package unnamed;

/**
 * The shape of the session-private volume task the legacy volume provider (RemoteVolumeControl)
 * posts: kind 0 sets the volume, kind 1 adjusts it. Its body is not in the first commit, so running
 * it throws.
 */
public final class VolumeCommand implements Runnable {
    public final VolumeCallbackTarget target;
    public final int value;
    public final int kind;

    public VolumeCommand(VolumeCallbackTarget target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("VolumeCommand kind " + kind + " is not in the first commit");
    }
}
