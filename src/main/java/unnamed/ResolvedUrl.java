package unnamed;

/** A URL the view model resolved for an item (cover art, stream). */
public final class ResolvedUrl {
    public final String url;

    public ResolvedUrl(String url) {
        this.url = url;
    }
}
