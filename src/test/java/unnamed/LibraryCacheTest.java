/*
 * Round-trips LibraryCache's JSON helpers. A TrackInfo written by songToJson and parsed by
 * parseSongs under the same source id must equal the original, Artwork included. parseAlbums must
 * turn a blank artist into null and give a fallback name when none is present. It must also throw
 * for the whole list when an object lacks an id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class LibraryCacheTest {
    @Test
    public void aSongWrittenToJsonParsesBackWithItsCoverUnderTheSameSource() throws Exception {
        // Every argument is non-null, so each field goes through JSON and back.
        TrackInfo song = new TrackInfo(new SourceId("srv", "t1"), "Title", "Artist", "a1", "Album", "al1", new Artwork("srv", "c1"), 200, 3, 1, "flac", 900, 44_100, 16);

        // The "srv" given here is the source the parsed song's ids are built under, matching the
        // song's own "srv".
        List parsed = LibraryCache.parseSongs(new JSONArray().put(LibraryCache.songToJson(song)), "srv");

        assertEquals(song, parsed.get(0));
    }

    @Test
    public void aBlankArtistIsReadAsNoneAndAMissingIdFailsTheWholeList() throws Exception {
        // The second element is a plain string, and parsing still returns the first album.
        JSONArray albums = new JSONArray().put(new JSONObject().put("id", "x").put("artist", "  ")).put("not an object");
        Album album = (Album) LibraryCache.parseAlbums(albums, "srv").get(0);
        assertNull(album.artist);
        // No name was given, so the album takes the fixed fallback string.
        assertEquals("\u672a\u547d\u540d", album.name);

        // An object without an id throws JSONException for the whole call rather than being
        // skipped.
        assertThrows(JSONException.class, () -> LibraryCache.parseAlbums(new JSONArray().put(new JSONObject()), "srv"));
    }
}
