/*
 * Loads the tracks of one playlist or ranking chart from one of four remote catalogs, chosen by
 * the source's ordinal, as a two-argument suspend lambda whose body never suspends. invoke builds
 * a fresh copy through create, which carries over the captured owner, source, info and ranking
 * flag, and then runs invokeSuspend once. invokeSuspend builds a request URL from the id and a
 * fixed page size, fetches and parses JSON, and maps each song object through the provider's track
 * mappers. It wraps the list, or any thrown error, in a ResultCompat, so failures reach the caller
 * as values.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistTracksLoader extends SuspendLambda implements SuspendFunction2 {

    public final PlayerViewModel owner;

    public final MusicSource source;

    public final PlaylistInfo info;

    /**
     * When true, the id names a ranking chart and chart endpoints are used for ordinals 0, 2 and
     * 3, while ordinal 1 ignores the flag.
     */
    public final boolean ranking;

    public PlaylistTracksLoader(
            PlayerViewModel owner,
            MusicSource source,
            PlaylistInfo info,
            boolean ranking,
            Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.source = source;
        this.info = info;
        this.ranking = ranking;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the coroutine scope and p2 the continuation; create ignores the scope it is
        // handed.
        return ((PlaylistTracksLoader) create((Continuation) p2, (CoroutineScope) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlaylistTracksLoader(owner, source, info, ranking, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The track mapper references below are bound to this provider.
        final MusicSearchProvider client = owner.playbackState;
        final MusicSource src = source;
        final String id = info.key.id;
        Object result;
        try {
            // A blank id is rejected before any network call, and the exception is caught below
            // and returned as a failure result.
            if (StringUtils.isBlank(id)) {
                throw new IllegalArgumentException("Collection id is required.");
            }
            // Clamps 60 into 1..100, so limit is 60; every request sends it as a count or page
            // size except the non-ranking ordinal 0 one.
            final int limit = RangeUtils.coerceIn(60, 1, 100);
            // Encoding keeps ids containing spaces or ampersands from breaking the query string;
            // for example "a b&c" becomes "a+b%26c".
            final String encodedId = URLEncoder.encode(id, "UTF-8");
            final int ordinal = src.ordinal();
            // Starts as the empty list, so a response that lacks the expected arrays yields no
            // tracks rather than an error.
            result = EmptyList.INSTANCE;
            // 0: QQ Music, 1: NetEase, 2: Kugou, 3: Kuwo
            switch (ordinal) {
                case 0: {
                    final JSONObject response;
                    // Chart and playlist requests use different endpoints but send the same
                    // Referer header.
                    if (ranking) {
                        final String url = "https://c.y.qq.com/v8/fcg-bin/fcg_v8_toplist_cp.fcg?topid=" + encodedId
                                + "&page=detail&type=top&song_num=" + limit + "&format=json";
                        final Map headers = Collections.singletonMap("Referer", "https://y.qq.com/");
                        response = JsonUtils.parseObject(HttpHelper.get(url, headers));
                    } else {
                        final String url = "https://c.y.qq.com/qzone/fcg-bin/fcg_ucc_getcdinfo_byids_cp.fcg?type=1&json=1&utf8=1&onlysong=0&disstid="
                                + encodedId + "&format=json";
                        final Map headers = Collections.singletonMap("Referer", "https://y.qq.com/");
                        response = JsonUtils.parseObject(HttpHelper.get(url, headers));
                    }
                    final JSONArray songs;
                    // Charts put songs at the top level, while playlists nest them in the first
                    // cdlist entry, and any missing level leaves songs null.
                    if (ranking) {
                        songs = response.optJSONArray("songlist");
                    } else {
                        final JSONArray cdList = response.optJSONArray("cdlist");
                        final JSONObject first = cdList != null ? cdList.optJSONObject(0) : null;
                        songs = first != null ? first.optJSONArray("songlist") : null;
                    }
                    if (songs != null) {
                        final ListBuilder tracks = CollectionUtils.createListBuilder();
                        final int length = songs.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = songs.optJSONObject(i);
                            // Null entries are skipped, so the list can be shorter than the array.
                            if (item != null) {
                                // Entries may wrap the song in a "data" object
                                final JSONObject data = item.optJSONObject("data");
                                if (data != null) {
                                    item = data;
                                }
                                tracks.add(MusicSearchProvider.qqTrack(item));
                            }
                        }
                        final Object built = CollectionUtils.build(tracks);
                        if (built != null) {
                            result = built;
                        }
                    }
                    break;
                }
                case 1: {
                    // This request sends no headers and does not look at the ranking flag.
                    final JSONObject playlist = JsonUtils.parseObject(HttpHelper.get(
                            "https://music.163.com/api/v6/playlist/detail?id=" + encodedId
                                    + "&n=" + limit + "&s=0", EmptyMap.INSTANCE)).optJSONObject("playlist");
                    final JSONArray tracks = playlist != null ? playlist.optJSONArray("tracks") : null;
                    // Maps the tracks array through a reference bound to client, and a null
                    // mapping keeps the empty list.
                    final ListBuilder mapped = JsonUtils.mapArray(tracks,
                            new FunctionRef(1, client, MusicSearchProvider.class, "neteaseTrack",
                                    "neteaseTrack(Lorg/json/JSONObject;)Lcom/brirovik/music/source/lx/LxCatalogTrack;",
                                    0, 4));
                    if (mapped != null) {
                        result = mapped;
                    }
                    break;
                }
                case 2: {
                    // Chart and special-list requests differ only in path and id parameter; both
                    // ask for page 1 with pagesize set to limit, over plain HTTP with no headers.
                    final JSONObject data = JsonUtils.parseObject(HttpHelper.get(ranking
                            ? "http://mobilecdnbj.kugou.com/api/v3/rank/song?format=json&version=9108&plat=0&rankid="
                                    + encodedId + "&page=1&pagesize=" + limit
                            : "http://mobilecdnbj.kugou.com/api/v3/special/song?format=json&version=9108&plat=0&specialid="
                                    + encodedId + "&page=1&pagesize=" + limit, EmptyMap.INSTANCE)).optJSONObject("data");
                    final JSONArray tracks = data != null ? data.optJSONArray("info") : null;
                    final ListBuilder mapped = JsonUtils.mapArray(tracks,
                            new FunctionRef(1, client, MusicSearchProvider.class, "kugouTrack",
                                    "kugouTrack(Lorg/json/JSONObject;)Lcom/brirovik/music/source/lx/LxCatalogTrack;",
                                    0, 5));
                    if (mapped != null) {
                        result = mapped;
                    }
                    break;
                }
                case 3: {
                    // Same choice between chart and playlist paths as above, but with a Referer
                    // header added.
                    final String url = ranking
                            ? "https://www.kuwo.cn/api/www/bang/bang/musicList?bangId=" + encodedId + "&pn=1&rn="
                                    + limit + "&httpsStatus=1"
                            : "https://www.kuwo.cn/api/www/playlist/playListInfo?pid=" + encodedId + "&pn=1&rn="
                                    + limit + "&httpsStatus=1";
                    final Map headers = Collections.singletonMap("Referer", "https://www.kuwo.cn/");
                    final JSONObject data = JsonUtils.parseObject(HttpHelper.get(url, headers)).optJSONObject("data");
                    final JSONArray tracks = data != null ? data.optJSONArray("musicList") : null;
                    final ListBuilder mapped = JsonUtils.mapArray(tracks,
                            new FunctionRef(1, client, MusicSearchProvider.class, "kuwoTrack",
                                    "kuwoTrack(Lorg/json/JSONObject;)Lcom/brirovik/music/source/lx/LxCatalogTrack;",
                                    0, 6));
                    if (mapped != null) {
                        result = mapped;
                    }
                    break;
                }
                default:
                    // Ordinals past 3 throw here, and because the catch takes any Throwable, this
                    // also comes back as a failure result.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable e) {
            // Network, parsing and argument errors alike become a failure value instead of
            // propagating out of the coroutine.
            result = new ResultFailure(e);
        }
        // Once past the initial check, both outcomes are wrapped, so the caller gets a
        // ResultCompat holding either a list or a ResultFailure.
        return new ResultCompat(result);
    }
}
