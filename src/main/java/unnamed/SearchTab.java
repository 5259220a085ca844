package unnamed;

/** The name SearchTab of the first commit's bodies for the search result tabs (SearchCategory). */
public interface SearchTab {
    SearchCategory SONGS = SearchCategory.SONGS;
    SearchCategory ALBUMS = SearchCategory.ALBUMS;
    SearchCategory PLAYLISTS = SearchCategory.PLAYLISTS;
    SearchCategory ARTISTS = SearchCategory.ARTISTS;

    /** The tab's position (the enum's ordinal). */
    int ordinal();
}
