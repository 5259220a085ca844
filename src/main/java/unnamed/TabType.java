package unnamed;

/** The name TabType of the first commit's bodies for the search result tabs (SearchCategory). */
public interface TabType {
    SearchCategory SONGS = SearchCategory.SONGS;
    SearchCategory ALBUMS = SearchCategory.ALBUMS;
    SearchCategory PLAYLISTS = SearchCategory.PLAYLISTS;
    SearchCategory ARTISTS = SearchCategory.ARTISTS;
}
