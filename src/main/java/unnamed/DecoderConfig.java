package unnamed;

/**
 * The shape of the sequence-header configuration FragmentationFlags checks an AV1 frame header
 * against: the flags that make a header unsupported or required, and the bits to skip.
 */
public final class DecoderConfig {
    public boolean forbidden;
    public boolean forbiddenB;
    public boolean forbiddenC;
    public boolean requiredD;
    public boolean requiredE;
    public int padBits;
}
