/*
 * Runs a text search against one of four music catalogs and turns each non-null hit into a
 * FeaturedTrack. search checks and trims the query, bounds the limit and picks a search method by
 * source ordinal. Each search method fetches JSON through MediaCodecFactory.fetchMetadata, walks
 * to the result array and passes each object to that catalog's parse method. The parse methods try
 * several field names per value and all finish in buildTrack, which writes the shared payload,
 * with cleanText and cleanImageUrl normalizing text and image URLs. lyricText fetches a lyric for
 * a track id through the same fetch helper.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.util.Base64;

import kotlin.text.StringsKt;

/**
 * Searches four music services and turns each hit into a FeaturedTrack that carries a JSON payload
 * built from the raw result.
 */
public final class MusicSearchProvider implements LyricsSearchClient {
    public final MediaCodecFactory client;

    public MusicSearchProvider() {
        this.client = new MediaCodecFactory(13);

        List sources = MusicSource.getEntries();
        int capacity = MapUtilsKt.mapCapacity(sources.size());
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object source : sources) {
            map.put(source, ListUtils.listOf(SourceFeature.STANDARD));
        }
    }

    /**
     * Returns either the track list or a Failure2 wrapping whatever was thrown, which is why the
     * return type is Serializable and nothing escapes as an exception. The query is trimmed for
     * the length check and again for the request, so " a " fails with the two-character message
     * while " ab " is searched as "ab".
     */
    public final Serializable search(MusicSource source, String query, int limit) {
        List results;
        try {
            if (StringUtils.trim(query).toString().length() < 2) {
                throw new IllegalArgumentException("Enter at least two characters.");
            }

            // Bounds the limit to 1 through 50 before it reaches any request URL.
            limit = MathUtils.clamp(limit, 1, 50);
            // Ordinals 0 to 3 pick QQ, NetEase, Kugou and Kuwo, the same order buildTrack and
            // lyricText use.
            switch (source.ordinal()) {
                case 0:
                    results = this.searchQq(StringUtils.trim(query).toString(), limit);
                    break;
                case 1:
                    results = this.searchNetease(StringUtils.trim(query).toString(), limit);
                    break;
                case 2:
                    results = this.searchKugou(StringUtils.trim(query).toString(), limit);
                    break;
                case 3:
                    results = this.searchKuwo(StringUtils.trim(query).toString(), limit);
                    break;
                default:
                    throw new HttpException();
            }
        } catch (Throwable e) {
            return new Failure2(e);
        }

        return (Serializable) results;
    }

    /**
     * Reads result.songs. A missing result object or songs array gives the shared empty list
     * rather than an error, and null entries are skipped.
     */
    public final List searchNetease(String query, int limit) throws IOException, URISyntaxException, JSONException {
        JSONObject root = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata("https://music.163.com/api/search/get/web?type=1&offset=0&total=true&limit=" + limit + "&s=" + URLEncoder.encode(query, "UTF-8"), EmptyMapHolder.INSTANCE));
        JSONObject result = root.optJSONObject("result");
        JSONArray songsArray = result != null ? result.optJSONArray("songs") : null;
        if (songsArray == null) {
            return EmptyLists.EMPTY;
        } else {
            List tracks = ListHelpers.newBuilder();
            int length = songsArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = songsArray.optJSONObject(index);
                if (item != null) {
                    tracks.add(parseNetease(item));
                }
            }

            return ListHelpers.build(tracks);
        }
    }

    public final List searchQq(String query, int limit) throws IOException, URISyntaxException, JSONException {
        // The query is URL-encoded as UTF-8 so spaces and non-ASCII characters survive, and the
        // limit is sent as the page size.
        String url = "https://c.y.qq.com/soso/fcgi-bin/client_search_cp?format=json&p=1&n=" + limit + "&w=" + URLEncoder.encode(query, "UTF-8");
        Map headers = Collections.singletonMap("Referer", "https://y.qq.com/");
        // The same shape as searchNetease, except that the array sits at data.song.list and the
        // request carries a Referer header.
        JSONObject root = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata(url, headers));
        JSONObject data = root.optJSONObject("data");
        JSONArray list = null;
        JSONObject songNode = data != null ? data.optJSONObject("song") : null;
        if (songNode != null) {
            list = songNode.optJSONArray("list");
        }

        if (list == null) {
            return EmptyLists.EMPTY;
        } else {
            List tracks = ListHelpers.newBuilder();
            int length = list.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = list.optJSONObject(index);
                if (item != null) {
                    tracks.add(parseQq(item));
                }
            }

            return ListHelpers.build(tracks);
        }
    }

    public final List searchKuwo(String query, int limit) throws IOException, URISyntaxException, JSONException {
        String url = "https://search.kuwo.cn/r.s?client=kt&all=" + URLEncoder.encode(query, "UTF-8") + "&pn=0&rn=" + limit + "&uid=0&ver=kwplayer_ar_9.2.2.1&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1";
        JSONObject root = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata(url, EmptyMapHolder.INSTANCE));
        // Results sit in a top-level abslist array rather than under a data object.
        JSONArray list = root.optJSONArray("abslist");
        if (list == null) {
            return EmptyLists.EMPTY;
        } else {
            List tracks = ListHelpers.newBuilder();
            int length = list.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = list.optJSONObject(index);
                if (item != null) {
                    tracks.add(parseKuwo(item));
                }
            }

            return ListHelpers.build(tracks);
        }
    }

    /**
     * Reads data.info, and unlike the other three searches this request goes over plain HTTP.
     */
    public final List searchKugou(String query, int limit) throws IOException, URISyntaxException, JSONException {
        String url = "http://mobilecdn.kugou.com/api/v3/search/song?format=json&version=9108&plat=0&page=1&pagesize=" + limit + "&showtype=14&keyword=" + URLEncoder.encode(query, "UTF-8");
        JSONObject root = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata(url, EmptyMapHolder.INSTANCE));
        JSONObject data = root.optJSONObject("data");
        JSONArray list = data != null ? data.optJSONArray("info") : null;
        if (list == null) {
            return EmptyLists.EMPTY;
        } else {
            List tracks = ListHelpers.newBuilder();
            int length = list.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = list.optJSONObject(index);
                if (item != null) {
                    tracks.add(parseKugou(item));
                }
            }

            return ListHelpers.build(tracks);
        }
    }

    /**
     * The lyric text (LRC) of a catalog's song, from the catalog's public lyric request: QQ's
     * base64 lyric (with the Referer its search sends), NetEase's lrc.lyric, Kugou's krc.php text
     * (over HTTP, as its search) and Kuwo's lines with their start in seconds, written as LRC. Null
     * when the catalog has none; a failed request throws.
     */
    @Override
    public final String lyricText(MusicSource source, String id) throws Exception {
        // The id is URL-encoded once and reused by every catalog's request.
        String songId = URLEncoder.encode(id, "UTF-8");
        switch (source.ordinal()) {
            case 0: {
                JSONObject root = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata("https://c.y.qq.com/lyric/fcgi-bin/fcg_query_lyric_new.fcg?format=json&songmid=" + songId,
                        Collections.singletonMap("Referer", "https://y.qq.com/")));
                String lyric = cleanText(root.optString("lyric"));
                // cleanText runs on the encoded form, so a blank or "null" field returns null
                // before any decoding. Flag 0 is Base64.DEFAULT, and the decoded bytes are read as
                // UTF-8.
                return lyric != null ? new String(Base64.decode(lyric, 0), StandardCharsets.UTF_8) : null;
            }
            case 1: {
                JSONObject lrc = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata("https://music.163.com/api/song/lyric?lv=1&id=" + songId, EmptyMapHolder.INSTANCE)).optJSONObject("lrc");
                // A response without an lrc object gives null, and so does an empty lyric string.
                return lrc != null ? cleanText(lrc.optString("lyric")) : null;
            }
            case 2:
                return cleanText(MediaCodecFactory.fetchMetadata("http://mobilecdn.kugou.com/new/app/i/krc.php?cmd=100&hash=" + songId, EmptyMapHolder.INSTANCE));
            case 3: {
                JSONObject data = JsonUtils.parseObject(MediaCodecFactory.fetchMetadata("https://m.kuwo.cn/newh5/singles/songinfoandlrc?musicId=" + songId, EmptyMapHolder.INSTANCE)).optJSONObject("data");
                JSONArray lines = data != null ? data.optJSONArray("lrclist") : null;
                StringBuilder text = new StringBuilder();
                // The null check in the loop condition turns a missing lrclist into empty text.
                for (int index = 0; lines != null && index < lines.length(); index++) {
                    JSONObject line = lines.optJSONObject(index);
                    if (line != null) {
                        // Seconds become rounded milliseconds. Example: time 83.456 gives 83456
                        // ms, written as [01:23.45]. Minutes past 99 simply widen the field.
                        long ms = Math.round(line.optDouble("time", 0.0) * 1000.0);
                        text.append(String.format(Locale.ROOT, "[%02d:%02d.%02d]", ms / 60000L, ms / 1000L % 60L, ms % 1000L / 10L)).append(line.optString("lineLyric")).append('\n');
                    }
                }
                // With no usable lines the builder stays empty, and cleanText turns that into
                // null.
                return cleanText(text.toString());
            }
            default:
                throw new HttpException();
        }
    }

    /**
     * Both the long and the short field spellings are tried for artists and album. The duration is
     * in milliseconds under duration or dt, and zero or less counts as unknown.
     */
    public static FeaturedTrack parseNetease(JSONObject item) {
        JSONArray artists = item.optJSONArray("artists");
        if (artists == null) {
            artists = item.optJSONArray("ar");
        }

        JSONObject album = item.optJSONObject("album");
        if (album == null) {
            album = item.optJSONObject("al");
        }

        long millis = item.optLong("duration");
        Long duration = millis <= 0L ? null : Long.valueOf(millis);
        if (duration == null) {
            long dt = item.optLong("dt");
            duration = dt <= 0L ? null : Long.valueOf(dt);
        }

        String id = item.optString("id");
        String name = item.optString("name");
        List artistNames;
        String artist;
        // Artist names are joined with " / ", and with no artist array the artist stays null.
        if (artists != null && (artistNames = JsonUtils.names(artists)) != null) {
            artist = ListUtils.joinToString$default(artistNames, " / ", null, null, null, 62);
        } else {
            artist = null;
        }

        // optString gives "" for a missing name or picUrl, and cleanText or cleanImageUrl in
        // buildTrack later turn that into null.
        String albumName = album != null ? album.optString("name") : null;
        String cover = album != null ? album.optString("picUrl") : null;
        // Milliseconds are truncated to whole seconds, so 215999 becomes 215.
        Integer seconds = duration != null ? Integer.valueOf((int) (duration.longValue() / 1000L)) : null;
        return buildTrack(MusicSource.NETEASE, id, item, name, artist, albumName, cover, seconds);
    }

    public static FeaturedTrack parseKuwo(JSONObject item) {
        String raw = item.optString("MUSICRID");
        // The id is the part after the underscore, or the whole value when there is none, so
        // "X_42" gives "42". rid and then the lower-case musicrid are the fallbacks while the
        // result is blank.
        String id = StringUtils.substringAfter(raw, '_', raw);
        if (StringUtils.isBlank(id)) {
            id = item.optString("rid");
            if (StringUtils.isBlank(id)) {
                String musicRid = item.optString("musicrid");
                id = StringUtils.substringAfter(musicRid, '_', musicRid);
            }
        }

        String shortPath = item.optString("web_albumpic_short");
        // pic wins when it cleans to an https URL; otherwise the short album path builds the
        // cover.
        String art = cleanImageUrl(item.optString("pic"));
        if (art == null) {
            if (StringUtils.isBlank(shortPath)) {
                shortPath = null;
            }

            if (shortPath != null) {
                Pattern pattern = Pattern.compile("^\\d+/");
                // The pattern is anchored, so only the leading number and slash are replaced:
                // "120/a.jpg" becomes "500/a.jpg" before the base is prepended.
                art = "https://img1.kuwo.cn/star/albumcover/".concat(pattern.matcher(shortPath).replaceAll("500/"));
            } else {
                art = null;
            }
        }

        String songName = item.optString("SONGNAME");
        // Upper-case keys are read first and lower-case ones only when those are blank, and the
        // same rule covers artist and album.
        String name = StringUtils.isBlank(songName) ? item.optString("name") : songName;

        String artistName = item.optString("ARTIST");
        String artist = StringUtils.isBlank(artistName) ? item.optString("artist") : artistName;

        String albumName = item.optString("ALBUM");
        String album = StringUtils.isBlank(albumName) ? item.optString("album") : albumName;

        // This duration is already in seconds, and zero or a missing value becomes null.
        int seconds = item.optInt("duration");
        Integer duration = seconds > 0 ? Integer.valueOf(seconds) : null;
        return buildTrack(MusicSource.KUWO, id, item, name, artist, album, art, duration);
    }

    public static FeaturedTrack parseKugou(JSONObject item) {
        String hash = item.optString("hash");
        // The hash is the id, with audio_id as the fallback; buildTrack stores the hash again
        // under its own key.
        String id = StringUtils.isBlank(hash) ? item.optString("audio_id") : hash;

        String title = item.optString("songname");
        if (StringUtils.isBlank(title)) {
            title = item.optString("filename");
        }

        String singer = item.optString("singername");
        String artist = StringUtils.isBlank(singer) ? item.optString("author_name") : singer;

        String album = item.optString("album_name");
        // cleanImageUrl fills any {size} token with 1000 and forces https.
        String cover = cleanImageUrl(item.optString("imgurl"));
        int seconds = item.optInt("duration");
        Integer duration = seconds <= 0 ? null : Integer.valueOf(seconds);
        return buildTrack(MusicSource.KUGOU, id, item, title, artist, album, cover, duration);
    }

    public static FeaturedTrack parseQq(JSONObject item) {
        // Singer names are joined with " / ", and a missing singer array leaves the artist null.
        JSONArray singers = item.optJSONArray("singer");
        List singerNames;
        String artist;
        if (singers != null && (singerNames = JsonUtils.names(singers)) != null) {
            artist = ListUtils.joinToString$default(singerNames, " / ", null, null, null, 62);
        } else {
            artist = null;
        }

        String id = item.optString("songmid");
        if (StringUtils.isBlank(id)) {
            id = item.optString("mid");
        }

        String albumMid = item.optString("albummid");
        if (StringUtils.isBlank(albumMid)) {
            JSONObject albumNode = item.optJSONObject("album");
            albumMid = albumNode != null ? albumNode.optString("mid") : null;
            // optString on a present album node returns "" rather than null, so null here only
            // means there is no album node.
            if (albumMid == null) {
                albumMid = "";
            }
        }

        // A blank album mid produces no cover URL at all rather than a malformed one.
        if (StringUtils.isBlank(albumMid)) {
            albumMid = null;
        }

        String cover = albumMid != null ? StringConcat.concat("https://y.gtimg.cn/music/photo_new/T002R1000x1000M000", albumMid, ".jpg") : null;

        String name = item.optString("songname");
        if (StringUtils.isBlank(name)) {
            name = item.optString("name");
        }

        String albumName = item.optString("albumname");
        if (StringUtils.isBlank(albumName)) {
            JSONObject albumNode = item.optJSONObject("album");
            String nodeName = albumNode != null ? albumNode.optString("name") : null;
            // With neither albumname nor album.name the album is "", which cleanText in buildTrack
            // turns into null.
            albumName = nodeName != null ? nodeName : "";
        }

        // interval is the track length in seconds, and zero or less becomes null.
        int seconds = item.optInt("interval");
        Integer duration = seconds > 0 ? Integer.valueOf(seconds) : null;
        return buildTrack(MusicSource.QQ, id, item, name, artist, albumName, cover, duration);
    }

    /**
     * Only the subtitle and the art URL are cleaned; the id and title pass through as given.
     */
    public static Song newTrack(MusicSource source, String id, String title, String subtitle, String albumArtUrl) {
        return new Song(source, id, title, cleanText(subtitle), cleanImageUrl(albumArtUrl));
    }

    /**
     * Builds the FeaturedTrack and its JSON payload. A blank id is rejected through Failures.fail.
     * Text fields in the payload are written as "" instead of null, and the same id is stored
     * under songmid, id and mid.
     */
    public static FeaturedTrack buildTrack(MusicSource source, String id, JSONObject item, String title, String artist,
            String album, String albumArtUrl, Integer duration) {
        try {
            // The id check comes before any payload work, and null is returned once Logger5.fail
            // has been called.
            if (StringUtils.isBlank(id)) {
                Logger5.fail("Provider returned a track without an id.");
                return null;
            }

            String cover = cleanImageUrl(albumArtUrl);
            JSONObject payload = new JSONObject().put("name", title);
            String singer = cleanText(artist);
            // Missing text is written as "" so that each of these payload keys is always present.
            payload.put("singer", singer == null ? "" : singer);

            String sourceCode;
            // The short catalog codes follow the ordinal order QQ, NetEase, Kugou, Kuwo.
            switch (source.ordinal()) {
                case 0:
                    sourceCode = "tx";
                    break;
                case 1:
                    sourceCode = "wy";
                    break;
                case 2:
                    sourceCode = "kg";
                    break;
                case 3:
                    sourceCode = "kw";
                    break;
                default:
                    Logger5.unreachable();
                    return null;
            }

            // The same id goes under three keys, so a reader using songmid, id or mid finds it.
            payload.put("source", sourceCode).put("songmid", id).put("id", id).put("mid", id);

            // Seconds become mm:ss, so 215 gives "03:35" and 3725 gives "62:05", because minutes
            // are not wrapped into hours.
            String interval = duration != null
                    ? String.format("%02d:%02d", duration.intValue() / 60, duration.intValue() % 60)
                    : null;
            payload.put("interval", interval == null ? "" : interval);

            String albumName = cleanText(album);
            payload.put("albumName", albumName == null ? "" : albumName).put("img", cover == null ? "" : cover);

            String albumId;
            // Each catalog's album id comes from its own field. QQ and NetEase fall back to a
            // nested album node, and NetEase also tries al.
            switch (source.ordinal()) {
                case 0: {
                    albumId = item.optString("albumid");
                    if (StringUtils.isBlank(albumId)) {
                        JSONObject albumNode = item.optJSONObject("album");
                        albumId = albumNode != null ? albumNode.optString("id") : null;
                        if (albumId == null) {
                            albumId = "";
                        }
                    }
                    break;
                }
                case 1: {
                    JSONObject albumNode = item.optJSONObject("album");
                    if (albumNode == null) {
                        albumNode = item.optJSONObject("al");
                    }
                    albumId = albumNode != null ? albumNode.optString("id") : null;
                    if (albumId == null) {
                        albumId = "";
                    }
                    break;
                }
                case 2:
                    albumId = item.optString("album_id");
                    break;
                case 3:
                    albumId = item.optString("albumid");
                    break;
                default:
                    Logger5.unreachable();
                    return null;
            }

            // typeUrl, types and _types are always written empty.
            payload.put("albumId", albumId).put("typeUrl", new JSONObject())
                    .put("types", new JSONArray()).put("_types", new JSONObject());

            int ordinal = source.ordinal();
            // Only QQ and Kugou add extra keys: QQ its media mid, album mid and song id, Kugou its
            // hash.
            if (ordinal == 0) {
                String mediaMid = item.optString("strMediaMid");
                if (StringUtils.isBlank(mediaMid)) {
                    JSONObject fileNode = item.optJSONObject("file");
                    mediaMid = fileNode != null ? fileNode.optString("media_mid") : null;
                    if (mediaMid == null) {
                        mediaMid = "";
                    }
                }
                payload.put("strMediaMid", mediaMid);

                String albumMid = item.optString("albummid");
                if (StringUtils.isBlank(albumMid)) {
                    JSONObject albumNode = item.optJSONObject("album");
                    String nodeMid = albumNode != null ? albumNode.optString("mid") : null;
                    albumMid = nodeMid != null ? nodeMid : "";
                }
                payload.put("albumMid", albumMid);

                String songId = item.optString("songid");
                // songid is preferred, with id as the fallback.
                payload.put("songId", StringUtils.isBlank(songId) ? item.optString("id") : songId);
            } else if (ordinal == 2) {
                String hash = item.optString("hash");
                // Falling back to the id means the hash key is never missing for Kugou.
                payload.put("hash", StringUtils.isBlank(hash) ? id : hash);
            }

            // The title is stored as given while the artist and album are cleaned, and the cover
            // is the URL already cleaned above.
            return new FeaturedTrack(source, id, payload.toString(), title, cleanText(artist), cleanText(album), cover, duration);
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(e);
        }
    }

    /**
     * Null, whitespace-only text and the literal "null", which is what optString returns for a
     * JSON null, all become null. Anything else comes back unchanged.
     */
    public static String cleanText(String text) {
        return text != null && !StringUtils.isBlank(text) && !text.equals("null") ? text : null;
    }

    public static String cleanImageUrl(String rawUrl) {
        String cleaned = cleanText(rawUrl);
        if (cleaned != null) {
            String url = StringsKt.replace(StringsKt.replace(cleaned, "{size}", "1000", false), "http://", "https://", false);
            if (StringsKt.startsWith(url, "https://", false)) {
                return url;
            }
        }

        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original exception propagates untouched.
        throw (T) thrown;
    }

    /** parseQq under the name PlaylistTracksLoader calls it by. */
    public static FeaturedTrack qqTrack(JSONObject item) {
        return parseQq(item);
    }
}
