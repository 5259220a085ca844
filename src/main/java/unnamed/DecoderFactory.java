package unnamed;

/** The shape of a library's private clock factory, for MediaCodecFactory (it makes a SystemClock2). */
public interface DecoderFactory {
    Object createClock();
}
