package unnamed;

/** A resolved stream: the script's value as JSON text (a quoted URL). */
public final class MusicUrlResult {
    public final String url;

    public MusicUrlResult(String url) {
        this.url = url;
    }
}
