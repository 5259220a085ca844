package unnamed;

/**
 * Stream quality asked of the server: AUTO leaves the choice to the server, ORIGINAL asks for the
 * raw file, the others cap the bit rate (kbit/s).
 */
public enum StreamQuality implements QualityOption, AudioQuality {
    AUTO(null),
    ORIGINAL(null),
    HIGH(320),
    MEDIUM(192),
    LOW(128);

    public final Integer maxBitRate;

    StreamQuality(Integer maxBitRate) {
        this.maxBitRate = maxBitRate;
    }
}
