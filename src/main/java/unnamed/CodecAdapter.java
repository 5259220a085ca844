package unnamed;

/** The shape of a library's private release callback, for MediaCodecFactory (its no-op onRelease). */
public interface CodecAdapter {
    void onRelease(Object listener);
}
