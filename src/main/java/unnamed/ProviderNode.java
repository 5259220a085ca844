package unnamed;

/** The shape of the node ValueProvider reads its state box from (not identified). */
public final class ProviderNode {
    public StateBox state;
}
