/*
 * Keeps the user's playlists and liked tracks as JSON arrays in one SharedPreferences file and
 * converts them to and from PlaylistRecord and TrackInfo. Reads go through getPlaylists or
 * getLikedTracks, which parse with parsePlaylists and parseTracks and fall back to an empty list
 * on any failure. The public views then build PlaylistInfo or PlaylistWithSongs from the records.
 * savePlaylists writes the whole list back through serializeTracks, which first normalizes each
 * source with normalizeTrackSource. Blank strings and negative numbers read back as null, matching
 * the "" and -1 written for nulls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaylistStore {
    /**
     * Mode 0 opens the private preferences file. The keys "playlists" and "liked_tracks" each hold
     * a JSON array string.
     */
    public final SharedPreferences prefs;

    /**
     * Both fields come from the application context, so the store doesn't keep whichever context
     * it was built with.
     */
    public PlaylistStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("gulu_local_library_v1", 0);
        this.appContext = context.getApplicationContext();
    }

    // The recently played entries (PlaybackHistory's "playback_history"), as the recent-playback
    // limit trims them (CallbackTask case 6).
    private final Context appContext;

    /**
     * Builds a fresh PlaybackHistory per call; nothing is cached here.
     */
    public final List loadRecent() {
        return new PlaybackHistory(this.appContext).loadEntries();
    }

    /**
     * Replaces the stored entries through a new PlaybackHistory.
     */
    public final void saveRecent(List entries) {
        new PlaybackHistory(this.appContext).saveEntries(entries);
    }

    /**
     * Any throwable from reading or parsing, such as malformed JSON, is wrapped as Failure2 and
     * turned into the empty list. A damaged value therefore reads as no playlists rather than an
     * error.
     */
    public final List getPlaylists() {
        Object obj;
        try {
            obj = parsePlaylists(new JSONArray(this.prefs.getString("playlists", "[]")));
        } catch (Throwable th) {
            obj = new Failure2(th);
        }
        return (List) (obj instanceof Failure2 ? EmptyLists.EMPTY : obj);
    }

    /**
     * Synchronized on this store; each record becomes its summary PlaylistInfo, in stored order.
     */
    public final synchronized ArrayList getAllPlaylists() {
        ArrayList arrayList;
        Iterable<PlaylistRecord> playlists = getPlaylists();
        arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(playlists));
        for (PlaylistRecord playlistRecord : playlists) {
            arrayList.add(toPlaylistData(playlistRecord));
        }
        return arrayList;
    }

    /**
     * Returns the first record whose id equals str, with its tracks, or null when none matches or
     * str is null.
     */
    public final synchronized PlaylistWithSongs getPlaylist(String str) {
        Object obj;
        Iterator it = getPlaylists().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((PlaylistRecord) next).id.equals(str)) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PlaylistRecord playlistRecord = (PlaylistRecord) obj;
        if (playlistRecord != null) {
            return toPlaylistInfo(playlistRecord);
        }
        return null;
    }

    /**
     * Same failure handling as getPlaylists, applied to the liked-track array.
     */
    public final List getLikedTracks() {
        Object obj;
        try {
            obj = parseTracks(new JSONArray(this.prefs.getString("liked_tracks", "[]")));
        } catch (Throwable th) {
            obj = new Failure2(th);
        }
        return (List) (obj instanceof Failure2 ? EmptyLists.EMPTY : obj);
    }

    /**
     * Pairs the summary with the record's own track list.
     */
    public static PlaylistWithSongs toPlaylistInfo(PlaylistRecord playlistRecord) {
        return new PlaylistWithSongs(toPlaylistData(playlistRecord), playlistRecord.tracks);
    }

    /**
     * Summarizes a record under a fixed local source id. Artwork is the first non-null track
     * artwork, and the count is the track count. The total duration sums only known durations and
     * stays null when none is known: 200, null, 180 gives 380. Timestamps become decimal strings,
     * the same fixed label string fills two further fields, and both trailing flags are false.
     */
    public static PlaylistInfo toPlaylistData(PlaylistRecord playlistRecord) {
        Object obj;
        Integer num;
        SourceId sourceId = new SourceId("gulu-local-playlist", playlistRecord.id);
        String str = playlistRecord.name;
        List<TrackInfo> list = playlistRecord.tracks;
        Iterator<TrackInfo> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next().artwork;
                if (obj != null) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Integer valueOf = Integer.valueOf(list.size());
        ArrayList arrayList = new ArrayList();
        Iterator<TrackInfo> it2 = list.iterator();
        while (it2.hasNext()) {
            Integer num2 = it2.next().duration;
            if (num2 != null) {
                arrayList.add(num2);
            }
        }
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        if (arrayList != null) {
            Iterator it3 = arrayList.iterator();
            int i = 0;
            while (it3.hasNext()) {
                i += ((Number) it3.next()).intValue();
            }
            num = Integer.valueOf(i);
        } else {
            num = null;
        }
        String valueOf2 = String.valueOf(playlistRecord.createdAt);
        String valueOf3 = String.valueOf(playlistRecord.updatedAt);
        Boolean bool = Boolean.FALSE;
        return new PlaylistInfo(sourceId, str, (Artwork) obj, valueOf, num, "咕噜音乐", "咕噜音乐", valueOf2, valueOf3, bool, bool);
    }

    /**
     * Keys a track as "source:remote", for example "a:7" for source "a" and remote id "7".
     */
    public static String trackKey(TrackInfo trackInfo) {
        return StringTemplate.concat(trackInfo.id.source, ":", trackInfo.id.remote);
    }

    /**
     * Skips non-object elements and entries whose source or remoteId is blank. Blank text fields
     * become null, a blank title becomes a fixed placeholder, and artworkSource falls back to the
     * track's source. Artwork exists only when the cover string is non-blank. Numeric fields
     * default to -1 when missing, and any negative value becomes null, so a stored -1 reads back
     * as unknown.
     */
    public static List parseTracks(JSONArray jSONArray) {
        int i;
        JSONArray jSONArray2 = jSONArray;
        List builder = ListHelpers.newBuilder();
        int length = jSONArray.length();
        int i2 = 0;
        while (i2 < length) {
            JSONObject optJSONObject = jSONArray2.optJSONObject(i2);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("source");
                if (!StringUtils.isBlank(optString)) {
                    String optString2 = optJSONObject.optString("remoteId");
                    Object obj = null;
                    if (!StringUtils.isBlank(optString2)) {
                        String optString3 = optJSONObject.optString("artwork");
                        if (StringUtils.isBlank(optString3)) {
                            optString3 = null;
                        }
                        String optString4 = optJSONObject.optString("artworkSource");
                        if (StringUtils.isBlank(optString4)) {
                            optString4 = null;
                        }
                        if (optString4 == null) {
                            optString4 = optString;
                        }
                        SourceId sourceId2 = new SourceId(optString, optString2);
                        String optString5 = optJSONObject.optString("title");
                        if (StringUtils.isBlank(optString5)) {
                            optString5 = "未命名歌曲";
                        }
                        String optString6 = optJSONObject.optString("artist");
                        String str = StringUtils.isBlank(optString6) ? null : optString6;
                        String optString7 = optJSONObject.optString("artistId");
                        String str2 = StringUtils.isBlank(optString7) ? null : optString7;
                        String optString8 = optJSONObject.optString("album");
                        String str3 = StringUtils.isBlank(optString8) ? null : optString8;
                        String optString9 = optJSONObject.optString("albumId");
                        String str4 = StringUtils.isBlank(optString9) ? null : optString9;
                        if (optString3 != null) {
                            obj = new Artwork(optString4, optString3);
                        }
                        int optInt = optJSONObject.optInt("duration", -1);
                        Integer valueOf = optInt >= 0 ? Integer.valueOf(optInt) : null;
                        int optInt2 = optJSONObject.optInt("trackNumber", -1);
                        Integer valueOf2 = optInt2 >= 0 ? Integer.valueOf(optInt2) : null;
                        int optInt3 = optJSONObject.optInt("discNumber", -1);
                        Integer valueOf3 = optInt3 >= 0 ? Integer.valueOf(optInt3) : null;
                        String optString10 = optJSONObject.optString("suffix");
                        String str5 = StringUtils.isBlank(optString10) ? null : optString10;
                        int optInt4 = optJSONObject.optInt("bitRate", -1);
                        Integer valueOf4 = optInt4 >= 0 ? Integer.valueOf(optInt4) : null;
                        int optInt5 = optJSONObject.optInt("sampleRate", -1);
                        Integer valueOf5 = optInt5 >= 0 ? Integer.valueOf(optInt5) : null;
                        i = length;
                        int optInt6 = optJSONObject.optInt("bitDepth", -1);
                        builder.add(new TrackInfo(sourceId2, optString5, str, str2, str3, str4, (Artwork) obj, valueOf, valueOf2, valueOf3, str5, valueOf4, valueOf5, optInt6 >= 0 ? Integer.valueOf(optInt6) : null));
                        i2++;
                        jSONArray2 = jSONArray;
                        length = i;
                        continue;
                    }
                }
            }
            i = length;
            i2++;
            jSONArray2 = jSONArray;
            length = i;
        }
        return ListHelpers.build(builder);
    }

    /**
     * Skips non-objects and entries with a blank id. A blank name becomes a fixed placeholder,
     * missing timestamps read as 0, and a missing tracks array gives the empty list.
     */
    public static List parsePlaylists(JSONArray jSONArray) {
        List builder = ListHelpers.newBuilder();
        int length = jSONArray.length();
        int i = 0;
        while (i < length) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("id");
                if (StringUtils.isBlank(optString)) {
                    optString = null;
                }
                if (optString != null) {
                    String optString2 = optJSONObject.optString("name");
                    if (StringUtils.isBlank(optString2)) {
                        optString2 = "歌单";
                    }
                    long optLong = optJSONObject.optLong("createdAt");
                    long optLong2 = optJSONObject.optLong("updatedAt");
                    JSONArray optJSONArray = optJSONObject.optJSONArray("tracks");
                    List parseTracks = optJSONArray != null ? parseTracks(optJSONArray) : null;
                    if (parseTracks == null) {
                        parseTracks = EmptyLists.EMPTY;
                    }
                    builder.add(new PlaylistRecord(optString, optString2, optLong, optLong2, parseTracks));
                }
            }
            i++;
        }
        return ListHelpers.build(builder);
    }

    /**
     * Replaces the whole stored array with arrayList, so records absent from it are dropped.
     * commit writes synchronously and returns false on failure, which is logged but not thrown.
     * JSONObject.put can throw the checked JSONException, which sneakyThrow passes on unchecked.
     */
    public final void savePlaylists(ArrayList arrayList) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PlaylistRecord playlistRecord = (PlaylistRecord) it.next();
                jSONArray.put(new JSONObject().put("id", playlistRecord.id).put("name", playlistRecord.name).put("createdAt", playlistRecord.createdAt).put("updatedAt", playlistRecord.updatedAt).put("tracks", serializeTracks(playlistRecord.tracks)));
            }
            if (this.prefs.edit().putString("playlists", jSONArray.toString()).commit()) {
                return;
            }
            Logger5.error("Playlist could not be saved to disk.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each track is normalized before writing, and nulls are written as "" or -1, which
     * parseTracks turns back into null. The extra "provider" field holds the part of the source
     * after "lxmeta:" up to the next ':'; parseTracks doesn't read it back.
     */
    public static JSONArray serializeTracks(List list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TrackInfo normalizeTrackSource = normalizeTrackSource((TrackInfo) it.next());
                Artwork artwork = normalizeTrackSource.artwork;
                jSONArray.put(new JSONObject().put("source", normalizeTrackSource.id.source).put("remoteId", normalizeTrackSource.id.remote).put("provider", StringUtils.substringBefore(StringHelpers.substringAfter(normalizeTrackSource.id.source, "lxmeta:"), ':')).put("title", normalizeTrackSource.title).put("artist", normalizeTrackSource.artist != null ? normalizeTrackSource.artist : "").put("artistId", normalizeTrackSource.artistId != null ? normalizeTrackSource.artistId : "").put("album", normalizeTrackSource.album != null ? normalizeTrackSource.album : "").put("albumId", normalizeTrackSource.albumId != null ? normalizeTrackSource.albumId : "").put("artworkSource", (artwork != null ? artwork.source : null) == null ? "" : artwork.source).put("artwork", (artwork != null ? artwork.cover : null) == null ? "" : artwork.cover).put("duration", normalizeTrackSource.duration != null ? normalizeTrackSource.duration.intValue() : -1).put("trackNumber", normalizeTrackSource.trackNumber != null ? normalizeTrackSource.trackNumber.intValue() : -1).put("discNumber", normalizeTrackSource.discNumber != null ? normalizeTrackSource.discNumber.intValue() : -1).put("suffix", normalizeTrackSource.suffix != null ? normalizeTrackSource.suffix : "").put("bitRate", normalizeTrackSource.bitRate != null ? normalizeTrackSource.bitRate.intValue() : -1).put("sampleRate", normalizeTrackSource.sampleRate != null ? normalizeTrackSource.sampleRate.intValue() : -1).put("bitDepth", normalizeTrackSource.bitDepth != null ? normalizeTrackSource.bitDepth.intValue() : -1));
            }
            return jSONArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For sources starting with "lxmeta:", takes the next segment up to ':' and lowercases it with
     * Locale.ROOT. If that segment is one of four fixed provider names, the source becomes
     * "lxmeta:" plus the name, dropping anything after it, and the artwork source is rewritten to
     * match. For example, "lxmeta:X:9" whose lowercase segment x is listed becomes "lxmeta:x". The
     * remote id is kept, and any other source is returned unchanged.
     */
    public static TrackInfo normalizeTrackSource(TrackInfo trackInfo) {
        SourceId source = trackInfo.id;
        if (StringUtils.startsWith(source.source, "lxmeta:", false)) {
            String lowerCase = StringUtils.substringBefore(StringHelpers.substringAfter(source.source, "lxmeta:"), ':').toLowerCase(Locale.ROOT);
            boolean contains = ArrayUtils.toSet(new String[]{"qq", "netease", "kugou", "kuwo"}).contains(lowerCase);
            if (!contains) {
                lowerCase = null;
            }
            if (lowerCase != null) {
                String str = "lxmeta:".concat(lowerCase);
                SourceId sourceId = new SourceId(str, source.remote);
                Artwork artwork = trackInfo.artwork;
                return TrackInfo.copy(trackInfo, sourceId, artwork != null ? new Artwork(str, artwork.cover) : null);
            }
        }
        return trackInfo;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
