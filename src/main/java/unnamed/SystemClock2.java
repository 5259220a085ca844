package unnamed;

/** The shape of a library's private clock made by MediaCodecFactory.createClock: its start time (C.TIME_UNSET when unset). */
public final class SystemClock2 {
    public final long startTimeUs;

    public SystemClock2(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }
}
