package unnamed;

/** One lyric line; timeMs is null for unsynced lyrics. */
public final class LyricLine {
    public final Long timeMs;
    public final String text;

    public LyricLine(Long timeMs, String text) {
        this.timeMs = timeMs;
        this.text = text;
    }
}
