package unnamed;

/**
 * The lyric side of the LX metadata catalogs (QQ, NetEase, Kuwo, Kugou): track search and the
 * lyric text of one provider track.
 */
public interface LyricsSearchClient {
    /** Up to limit tracks (RouteContext) for the query, or a Failure2 when the search failed. */
    Object search(MusicSource source, String query, int limit);

    /** LRC or plain lyric text of the provider's track, or null when it has none. */
    String lyricText(MusicSource source, String id) throws Exception;
}
