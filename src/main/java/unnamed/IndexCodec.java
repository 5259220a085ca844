package unnamed;

/**
 * Maps indices in both directions between two int index spaces.
 */
public interface IndexCodec {
    public abstract int decode(int i);

    public abstract int encode(int index);

    /** An offset of the original text in the transformed one (OffsetMapping.originalToTransformed), as the text cursor calls encode. */
    default int toTransformed(int offset) {
        return encode(offset);
    }
}
