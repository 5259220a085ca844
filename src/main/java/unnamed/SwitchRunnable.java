package unnamed;

/**
 * The shape of a merged Media3 lambda the vsync sampler (DisplayVsyncSource) posts as kind 2, half
 * a second after a vsync: its bodies are not in the first commit, so running one throws.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SwitchRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("SwitchRunnable kind " + kind + " is not in the first commit");
    }
}
