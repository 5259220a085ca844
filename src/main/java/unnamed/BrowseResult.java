package unnamed;

import java.util.List;

/** One catalog's home rows from a browse: its recommended playlists and its charts. */
public final class BrowseResult {
    public final List playlists;
    public final List charts;

    public BrowseResult(List playlists, List charts) {
        this.playlists = playlists;
        this.charts = charts;
    }
}
