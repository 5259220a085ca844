package unnamed;

/**
 * The shape of the Compose-internal node that SizedTransformKey creates: an anchor and a scale
 * (the node's class was not identified).
 */
public final class zj0 extends BasePlaybackActivity {
    public e90 A;
    public float B;
}
