/*
 * Turns JSON arrays of library entries into Artist, Album, PlaylistInfo and TrackInfo objects, and
 * turns albums and songs back into JSON under the same keys. Each parser first filters the array
 * down to its JSON objects. It then reads fields through optNonBlankString and optInteger, so
 * missing, null and blank values become null, while "id" is required. Every SourceId and Artwork
 * it builds pairs the caller's sourceId with a value from the entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryCache {
    /**
     * Opened from the application context. The constructor keeps no reference to the context it
     * was given.
     */
    public final SharedPreferences preferences;

    public LibraryCache(Context context) {
        this.preferences = context.getApplicationContext()
                .getSharedPreferences("library_cache_v1", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent, holds JSON null, or holds a value StringUtils.isBlank
     * rejects. Otherwise optString returns the value, converting non-string values such as the
     * number 5 to "5".
     */
    public static String optNonBlankString(JSONObject json, String key) {
        String value;
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        value = json.optString(key);
        return StringUtils.isBlank(value) ? null : value;
    }

    /**
     * Absent or JSON null gives null. Any other value goes through optInt, which yields 0 when it
     * cannot be read as a number, so "abc" gives 0 rather than null.
     */
    public static Integer optInteger(JSONObject json, String key) {
        return !json.has(key) || json.isNull(key) ? null : json.optInt(key);
    }

    /**
     * Without a cover id there is no Artwork. The cover reuses the item's source id.
     */
    public static Artwork parseCover(JSONObject json, String sourceId) {
        String coverId;
        coverId = optNonBlankString(json, "cover");
        if (coverId != null) {
            return new Artwork(sourceId, coverId);
        }
        return null;
    }

    /**
     * Iterates the IntRange that MathUtils.range builds over the array length and keeps only what
     * optJSONObject returns, in array order. For example, [{…}, 3, null] yields one object.
     */
    public static ArrayList toJsonObjectList(JSONArray array) {
        int i;
        JSONObject item;
        IntRange indexRange;
        indexRange = MathUtils.range(0, array.length());
        ArrayList result = new ArrayList();
        Iterator it = indexRange.iterator();
        while (true) {
            IntIterator cursor = (IntIterator) it;
            if (!cursor.hasNext()) {
                return result;
            }
            i = cursor.nextInt();
            item = array.optJSONObject(i);
            if (item != null) {
                result.add(item);
            }
        }
    }

    /**
     * A kept entry without "id" makes getString throw JSONException, which aborts the whole list
     * instead of skipping that entry.
     */
    public static ArrayList parseArtists(JSONArray response, String sourceId) throws JSONException {
        ArrayList entries;
        entries = toJsonObjectList(response);
        ArrayList itemsList = new ArrayList(ListUtils2.collectionSizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        JSONObject json;
        String id;
        String name;
        SourceId source;
        while (iterator.hasNext()) {
            json = (JSONObject) iterator.next();
            id = json.getString("id");
            source = new SourceId(sourceId, id);
            // Unlike the optional fields, a missing name falls back to a fixed label rather than
            // null, and a blank name is kept as it is.
            name = json.optString("name", "\u672a\u77e5\u6b4c\u624b");
            itemsList.add(new Artist(source, name, parseCover(json, sourceId), optInteger(json, "albums")));
        }
        return itemsList;
    }

    /**
     * Follows the same pattern as parseArtists. The title falls back to a fixed label, artist,
     * artistId and cover become null when missing or blank, and songs, duration and year become
     * null when missing.
     */
    public static ArrayList parseAlbums(JSONArray response, String sourceId) throws JSONException {
        ArrayList entries;
        entries = toJsonObjectList(response);
        ArrayList itemsList = new ArrayList(ListUtils2.collectionSizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            JSONObject json = (JSONObject) iterator.next();
            String id = json.getString("id");
            SourceId source = new SourceId(sourceId, id);
            String title = json.optString("title", "\u672a\u547d\u540d");
            String artist = optNonBlankString(json, "artist");
            String artistId = optNonBlankString(json, "artistId");
            Artwork cover = parseCover(json, sourceId);
            Integer songs = optInteger(json, "songs");
            Integer integer = optInteger(json, "duration");
            // The arguments are positional, so their order must match the Album
            // constructor.
            itemsList.add(new Album(source, title, artist, artistId, cover, songs, integer, optInteger(json, "year")));
        }
        return itemsList;
    }

    /**
     * Besides the usual fields, public and readonly are tri-state. Absent or JSON null gives null,
     * and otherwise optBoolean decides, returning false for values it cannot coerce, such as 1.
     */
    public static ArrayList parsePlaylists(JSONArray response, String sourceId) throws JSONException {
        ArrayList entries;
        entries = toJsonObjectList(response);
        ArrayList itemsList = new ArrayList(ListUtils2.collectionSizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            JSONObject json = (JSONObject) iterator.next();
            String id = json.getString("id");
            SourceId source = new SourceId(sourceId, id);
            String name = json.optString("name", "\u6b4c\u5355");
            Artwork cover = parseCover(json, sourceId);
            Integer songs = optInteger(json, "songs");
            Integer duration = optInteger(json, "duration");
            String comment = optNonBlankString(json, "comment");
            String owner = optNonBlankString(json, "owner");
            // created and changed are kept as raw strings, and no date parsing happens here.
            String created = optNonBlankString(json, "created");
            String changed = optNonBlankString(json, "changed");
            Boolean isPublic = !json.has("public") || json.isNull("public") ? null : json.optBoolean("public");
            Boolean isReadonly = !json.has("readonly") || json.isNull("readonly") ? null : json.optBoolean("readonly");
            itemsList.add(new PlaylistInfo(source, name, cover, songs, duration, comment, owner, created, changed, isPublic, isReadonly));
        }
        return itemsList;
    }

    /**
     * Reads the most fields of any parser. Only id is required, and every other field is null when
     * missing. Values are passed to TrackInfo by position, so their order must match its
     * constructor.
     */
    public static ArrayList parseSongs(JSONArray response, String sourceId) throws JSONException {
        ArrayList entries;
        entries = toJsonObjectList(response);
        ArrayList itemsList = new ArrayList(ListUtils2.collectionSizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            JSONObject json = (JSONObject) iterator.next();
            String id = json.getString("id");
            SourceId source = new SourceId(sourceId, id);
            String title = json.optString("title", "\u672a\u547d\u540d");
            String artist = optNonBlankString(json, "artist");
            String artistId = optNonBlankString(json, "artistId");
            String album = optNonBlankString(json, "album");
            String albumId = optNonBlankString(json, "albumId");
            Artwork cover = parseCover(json, sourceId);
            Integer duration = optInteger(json, "duration");
            Integer track = optInteger(json, "track");
            Integer disc = optInteger(json, "disc");
            String suffix = optNonBlankString(json, "suffix");
            Integer bitRate = optInteger(json, "bitRate");
            Integer sampleRate = optInteger(json, "sampleRate");
            itemsList.add(new TrackInfo(source, title, artist, artistId, album, albumId, cover, duration, track, disc, suffix, bitRate, sampleRate, optInteger(json, "bitDepth")));
        }
        return itemsList;
    }

    /**
     * Writes every key parseAlbums reads. JSONObject.put with a null value removes the key, so
     * null fields are left out, and the readers treat that the same as absent. Only the artwork's
     * cover id is written, and parseCover rebuilds the Artwork from it plus the caller's sourceId.
     */
    public static JSONObject albumToJson(Album album) throws JSONException {
        return new JSONObject()
                .put("id", album.id.remote)
                .put("title", album.name)
                .put("artist", album.artist)
                .put("artistId", album.artistId)
                .put("cover", album.artwork != null ? album.artwork.cover : null)
                .put("songs", album.songCount)
                .put("duration", album.duration)
                .put("year", album.year);
    }

    /**
     * Writes the keys parseSongs reads, with trackNumber and discNumber stored as "track" and
     * "disc". As in albumToJson, null fields are left out by put.
     */
    public static JSONObject songToJson(TrackInfo song) throws JSONException {
        return new JSONObject()
                .put("id", song.id.remote)
                .put("title", song.title)
                .put("artist", song.artist)
                .put("artistId", song.artistId)
                .put("album", song.album)
                .put("albumId", song.albumId)
                .put("cover", song.artwork != null ? song.artwork.cover : null)
                .put("duration", song.duration)
                .put("track", song.trackNumber)
                .put("disc", song.discNumber)
                .put("suffix", song.suffix)
                .put("bitRate", song.bitRate)
                .put("sampleRate", song.sampleRate)
                .put("bitDepth", song.bitDepth);
    }
}
