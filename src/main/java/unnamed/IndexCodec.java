package unnamed;

/**
 * Maps indices in both directions between two int index spaces.
 */
public interface IndexCodec {
    public abstract int decode(int i);

    public abstract int encode(int index);
}
