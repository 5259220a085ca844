package unnamed;

import android.os.SystemClock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import okhttp3.HttpUrl;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The main screen's view model (also called PlayerController and LibraryViewModel by its callers):
 * it holds the library/home/search state as one LibraryUiState and the services the screens act
 * through. Each change publishes a new state built with LibraryUiState.copy$default; in a copy a
 * set mask bit keeps the field, so the masks below clear only the bits of the fields they change.
 */
public final class PlayerViewModel extends ViewModel implements PlayerController {
    /** The Room servers DAO. */
    public final AppConfig serverDao;
    /** The app's one playback session; it owns the recently played history. */
    public final PlaybackSession playback;
    /** Holds SharedPreferences "search_history". */
    public final PreferencesHolder searchHistory;
    /** The app store: language and the recent-playback limit. */
    public final ResourceProvider settingsStore;
    /** Local playlists and liked tracks. */
    public final PlaylistStore playlistStore;
    /** The app store again, as the song menus read the UI language from it (PlaylistDialogContent's name). */
    public final LocaleSettings language;
    public final PlaybackHistory history;
    public final DiagnosticsLog logger;
    public final MutableStateFlow<LibraryUiState> uiState;
    /** Bumped by each play request; work started for an older one drops its result. */
    public long generation;
    /** The logical queue of the current play request, if it has one. */
    public PrefetchState prefetch;

    public PlayerViewModel(AppConfig serverDao, PlaybackSession playback, PreferencesHolder searchHistory, ResourceProvider settingsStore, PlaylistStore playlistStore) {
        this.serverDao = serverDao;
        this.playback = playback;
        this.searchHistory = searchHistory;
        this.settingsStore = settingsStore;
        this.playlistStore = playlistStore;
        this.language = settingsStore;
        this.history = playback.history;
        this.logger = playback.logger;
        this.diagnosticsLog = playback.logger;
        this.repository = new NetworkClient(playback.logger);
        // Home starts from what is stored on the device: recently played (cut to the chosen
        // limit), local playlists and liked tracks. Mask bits 0-3 leave the server fields at their
        // defaults and every list the arguments do not give starts empty.
        this.uiState = StateFlowKt.MutableStateFlow(new LibraryUiState(null, null, null, false,
                null, recentTracks(settingsStore.recentLimit().count), null, null, null, playlistStore.getAllPlaylists(), playlistStore.getLikedTracks(), null, null,
                false, false, null, null, null, null, 1 | 2 | 4 | 8 | 16 | 64 | 128 | 256 | 16384, 1 | 32 | 64 | 128 | 256 | 512 | 1024));
        // For as long as the view model lives, PlayerStateHandler takes the session's events: each
        // history revision (a played track committed) reads recently played again (case 2), each
        // playback failure may skip or re-route the track (case 3), each queue event advances or
        // records the logical queue (queue events).
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> playback.historyRevisionFlow.collect(new PlayerStateHandler(this, 2), (Continuation) continuation), 3);
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> playback.urgentPipeline.collect(new PlayerStateHandler(this, 3), (Continuation) continuation), 3);
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> playback.bulkPipeline.collect(new PlayerStateHandler(this, 4), (Continuation) continuation), 3);
        // The recent searches kept on the device show from the start.
        publishSearchHistory(loadSearchHistory());
        // Each track that comes up has its lyrics looked up for Now Playing.
        LyricsLoad.follow(this);
    }

    /** The history's tracks, newest first, cut to count (all of them when count is null). */
    private List recentTracks(Integer count) {
        List recent = PlaybackHistory.historyTracks(this.history);
        return count != null ? ListUtils.take(recent, count) : recent;
    }

    public final void refreshRecentlyPlayed() {
        List recent = recentTracks(this.settingsStore.recentLimit().count);
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, recent, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                -33, 0x7FF));
    }

    public final void closeCollection() {
        // Drops the open collection with its albums, loading flag and error (positions 24-27).
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, EmptyList.INSTANCE, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x1000000 | 0x2000000 | 0x4000000 | 0x8000000), 0x7FF));
    }

    public final void closeDetail() {
        // Drops the open album/artist/playlist detail with its loading flag and error (21-23).
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x200000 | 0x400000 | 0x800000), 0x7FF));
    }

    public final void clearPlaylistActionMessage() {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~0x20000, 0x7FF));
    }

    /** Forgets the stored search queries and the shown list: the first commit's body, ActionTask3 case 10. */
    public final void clearSearchHistory() {
        new ActionTask3(0, this, PlayerViewModel.class, "clearSearchHistory", "clearSearchHistory()V", 0, 10).invoke();
    }

    /** Keeps the chosen recent-playback limit and cuts the history to it: ResumeContinuation case 7. */
    public final void setRecentPlaybackLimit(RecentLimit limit) {
        new ResumeContinuation(1, this, PlayerViewModel.class, "setRecentPlaybackLimit", "setRecentPlaybackLimit(Lcom/brirovik/music/tv/RecentPlaybackLimit;)V", 0, 7).invoke(limit);
    }

    /** Whether the liked songs row shows the track: among the local liked tracks or the active server's starred songs (matched by its "source:remote" key). */
    public final boolean isFavorite(TrackInfo track) {
        String key = PlaylistStore.trackKey(track);
        for (Object liked : this.playlistStore.getLikedTracks()) {
            if (PlaylistStore.trackKey((TrackInfo) liked).equals(key)) {
                return true;
            }
        }
        for (Object starred : this.cachedHomeEntries) {
            if (PlaylistStore.trackKey((TrackInfo) starred).equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** The session's queue entry whose "source:remote" key is mediaId, or null. */
    public final QueueSource findQueueItem(String mediaId) {
        for (QueueSource item : this.playback.tracks) {
            if (PlaybackSession.keyOf(item.track).equals(mediaId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Steps the play order in declaration order: sequential, shuffle, repeat one, repeat all, then
     * sequential again. The current logical queue follows it: into Shuffle the entries after the
     * playing one are shuffled, out of it they go back to list order; either way the entries the
     * player already holds after the playing one are taken out (Callback6 case 3), to be fetched
     * again in the new order.
     */
    public final void cyclePlaybackMode() {
        PlayOrder[] orders = PlayOrder.values();
        PlayOrder before = this.playback.playOrder;
        PlayOrder mode = orders[(before.ordinal() + 1) % orders.length];
        this.playback.setPlayOrder(mode);
        PrefetchState queue = currentLogicalQueue();
        if (queue == null || (mode != PlayOrder.SHUFFLE && before != PlayOrder.SHUFFLE)) {
            return;
        }
        ArrayList<Integer> order = new ArrayList<>();
        if (mode == PlayOrder.SHUFFLE) {
            int position = queue.order.indexOf(((MediaTransition) this.playback.state.getValue()).logicalIndex);
            order.addAll(queue.order.subList(0, position + 1));
            ArrayList<Integer> rest = new ArrayList<>(queue.order.subList(position + 1, queue.order.size()));
            Collections.shuffle(rest);
            order.addAll(rest);
        } else {
            for (int i = 0; i < queue.tracks.size(); i++) {
                order.add(i);
            }
        }
        PrefetchState reordered = new PrefetchState(queue.generation, queue.tracks, queue.readyIndices, queue.failedIndices, queue.playedIndices, order);
        this.prefetch = reordered;
        PlaybackSession session = this.playback;
        session.runWhenReady(new Callback5(session, 8), player -> {
            new Callback6(3, session, "playback-mode").invoke(player);
            // Only what the player still holds counts as fetched.
            reordered.readyIndices.clear();
            for (QueueSource item : session.tracks) {
                if (item.logicalIndex != null) {
                    reordered.readyIndices.add(item.logicalIndex);
                }
            }
            continuePrefetch("playback-mode");
            return Unit.INSTANCE;
        });
    }

    /** Whether a run started for play request generation may still act (no newer request came). */
    public final boolean isCurrentGeneration(long generation, String stage) {
        return generation == this.generation;
    }

    /** Drops the one-shot messages (playlist action message, playback notice: positions 17-18). */
    public final void clearTransientState() {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x20000 | 0x40000), 0x7FF));
    }

    /** The active server (null without one). */
    public ConfigHolder activeServer;
    /** The credential the active server's calls are made with; null until it is read. */
    public String activeServerId;
    /** The last user playback action ("stop", ...), and when it came (elapsed realtime ms). */
    public String lastUserAction;
    public long lastUserActionAt;

    /** Whether playlists of source may be changed here: only those of the active server. */
    public final boolean canEdit(String source) {
        return this.activeServer != null && this.activeServer.id.equals(source);
    }

    /** The logical queue of the current play request while the player plays it (an explicit queue), else null. */
    public final PrefetchState currentLogicalQueue() {
        PrefetchState queue = this.prefetch;
        return queue != null && queue.generation == this.generation && ((MediaTransition) this.playback.state.getValue()).explicitQueue ? queue : null;
    }

    /**
     * Appends the tracks to the end of the playing queue (ignored unless the queue is explicit); the
     * logical queue of the current play request takes them too, so each is resolved when its turn comes.
     */
    public final void addToQueue(List tracks) {
        this.playback.appendTracks(tracks);
        PrefetchState queue = currentLogicalQueue();
        if (queue != null) {
            ArrayList all = new ArrayList(queue.tracks);
            all.addAll(tracks);
            ArrayList<Integer> order = new ArrayList<>(queue.order);
            for (int i = queue.tracks.size(); i < all.size(); i++) {
                order.add(i);
            }
            this.prefetch = new PrefetchState(queue.generation, all, queue.readyIndices, queue.failedIndices, queue.playedIndices, order);
        }
    }

    /** A user playback intent (action at positionMs): a new generation, so work started for an older play request drops its result. */
    public final long recordIntent(String action, long positionMs) {
        this.generation++;
        return this.generation;
    }

    /** Remembers the user's last playback action and when it came. */
    public final void recordAction(String action) {
        this.lastUserAction = action;
        this.lastUserActionAt = SystemClock.elapsedRealtime();
    }

    // ---- Members ResumeContinuation and InvokeTask call (search box, Now Playing, queue, playlists, quality) ----

    /** The Subsonic client the server calls go through (SourceCoroutine's name). */
    public final NetworkClient repository;
    /** LX track metadata by media id, kept so a quality change can resolve an lxmeta track again. */
    public final HashMap metadataCache = new HashMap();
    /** The running LX quality switch; a newer choice cancels it. */
    public Job qualityJob;

    /** The search box text (position 28); the search itself runs when it is submitted. A cleared box drops the last search's error (31). */
    public final void updateSearchQuery(String query) {
        LibraryUiState state = this.uiState.getValue();
        int kept = query == null || query.trim().isEmpty() ? ~(0x10000000 | Integer.MIN_VALUE) : ~0x10000000;
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null, null, false, null, null, query, false, null, null, null, null, false, null, null, false, false, null, null, null,                kept, 0x7FF));
    }

    /** Plays a track of Now Playing's similar list at once, added to the queue after the current one. */
    public final void playSimilar(TrackInfo track) {
        ConfigHolder server = this.activeServer;
        // Only tracks of the active server can be streamed, and only with its credential.
        if (server == null || this.activeServerId == null || !server.id.equals(track.id.source)) {
            return;
        }
        String url = this.repository.streamUrl(new ServerAccount(server.id, server.baseUrl, server.username), this.activeServerId, track.id.remote, preferredQuality());
        if (url == null) {
            return;
        }
        ResolvedUrl artwork = resolveArtwork(track.artwork, 900);
        this.playback.playTrack(new QueueSource(url, track, artwork != null ? artwork.url : null, preferredQuality().name(), null, null, null, null, null, null, null, null, null, null), true, false);
    }

    /** Plays the queue item at a logical position: in the current logical queue through seekToIndex (resolved on demand), else among the player's items (shuffle-aware, see QueueAction). */
    public final void playQueuePosition(int index) {
        if (currentLogicalQueue() != null) {
            seekToIndex(index);
            return;
        }
        this.playback.runWhenReady(new Callback5(this.playback, 7), new QueueAction(this.playback, index));
    }

    /** The Subsonic getCoverArt URL of artwork at size pixels, or null when it is not the active server's. */
    public final ResolvedUrl resolveArtwork(Artwork artwork, int size) {
        ConfigHolder server = this.activeServer;
        if (artwork == null || server == null || this.activeServerId == null || !server.id.equals(artwork.source)) {
            return null;
        }
        HttpUrl url = this.repository.buildUrl(new ServerAccount(server.id, server.baseUrl, server.username), this.activeServerId, "getCoverArt.view", new InvokeTask(27, artwork.cover, size));
        return url != null ? new ResolvedUrl(url.toString()) : null;
    }

    /**
     * Adds tracks to a playlist (the song menus' picker, Now Playing's "+ playlist"): a local one
     * through PlaylistBatchAction (stored tracks are kept, new ones appended), one of the active
     * server's through its updatePlaylist (RemotePlaylistAddAction); each shows the result. With
     * playAfter the playlist then plays from the first added track, as a new play request.
     */
    public final void addToPlaylist(List tracks, PlaylistInfo playlist, boolean playAfter) {
        Long generation = playAfter ? beginPlayIntent("playlist-add-play", null) : null;
        if ("gulu-local-playlist".equals(playlist.sourceId.source)) {
            FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                    new PlaylistBatchAction(this, new ArrayList(tracks), playAfter, generation, playlist).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation), 3);
            return;
        }
        ConfigHolder server = this.activeServer;
        String credential = this.activeServerId;
        // Only the active server's playlists can be changed, and only with its credential.
        if (server == null || credential == null || !canEdit(playlist.sourceId.source)) {
            return;
        }
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                new RemotePlaylistAddAction(this, server, credential, playlist, new ArrayList(tracks), playAfter, generation).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation), 3);
    }

    /**
     * Makes a local playlist named name holding tracks (the song menus' new-playlist form, Now
     * Playing's "+ New playlist"), through PlaylistBatchAction; with playAfter it then plays, as a
     * new play request.
     */
    public final void createPlaylistWithTracks(String name, List tracks, boolean playAfter) {
        Long generation = playAfter ? beginPlayIntent("playlist-create-play", null) : null;
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                new PlaylistBatchAction(this, name, tracks, playAfter, generation).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation), 3);
    }

    /**
     * Stores a local playlist named name holding tracks (ActionLambda case 10: the name trimmed, the
     * tracks without repeats, the playlist first) and shows it; null (nothing stored) for a blank name.
     */
    public final PlaylistWithSongs createPlaylist(String name, List tracks) {
        PlaylistInfo created = (PlaylistInfo) new ActionLambda(this, name, tracks, 10).invoke();
        if (created == null) {
            return null;
        }
        publishLocalPlaylists(text("Created playlist \u201c" + created.name + "\u201d", "\u5df2\u521b\u5efa\u6b4c\u5355\u300c" + created.name + "\u300d"));
        return this.playlistStore.getPlaylist(created.sourceId.remote);
    }

    /**
     * LX smart play (a suspend function): the stream of an LX catalog track through the enabled LX
     * sources, best route first, as the queue entry and its route (SmartPlayRoutes.kt), or null when
     * no route gives one. Only player, track and the continuation are read; the other parameters are
     * the locals the first commit's continuation (PlayerLoadContinuation) carried across suspension.
     */
    public static Object resolveSmartPlayRoutes(Object player, Object track, int attempt, Object mediaId, long startMs, Object sources, Object triedIds,
            Object buffers, Object request, boolean ended, Object loader, Object router, Object source, Object channelId, Object channelUri, Object error,
            long elapsedMs, Object budget, Continuation continuation) {
        return SmartPlayRoutesKt.smartPlayRoutes((PlayerViewModel) player, (TrackInfo) track, continuation);
    }

    /** The provider key of a catalog ("kw" for Kuwo) when the candidate's LX source declares it, else null. */
    public static String findMatchingProviderId(MusicSource type, ResolverSource candidate) {
        for (Object item : SourceHealthChecker.Companion.getStandardProviders()) {
            Pair pair = (Pair) item;
            if (pair.getFirst() == type && candidate.source.declaredProviders.contains(pair.getSecond())) {
                return (String) pair.getSecond();
            }
        }
        return null;
    }

    /** The text in the app's language. */
    public final String text(String english, String chinese) {
        return StringResources.pick(this.settingsStore.language(), english, chinese);
    }

    /** Shows the stored local playlists again (position 9) with message (position 17). */
    public final void publishLocalPlaylists(String message) {
        publishPlaylists(null, this.playlistStore.getAllPlaylists(), message, 0x200 | 0x20000);
    }

    /** Shows message as the playlist action message (position 17). */
    public final void showPlaylistActionMessage(String message) {
        publishPlaylists(null, null, message, 0x20000);
    }

    /** The server playlists (position 8) with playlist under its new name. */
    public final void renameServerPlaylist(PlaylistInfo playlist, String name) {
        List shown = this.uiState.getValue().playlists;
        ArrayList renamed = new ArrayList(shown.size());
        for (Object item : shown) {
            PlaylistInfo p = (PlaylistInfo) item;
            renamed.add(p.sourceId.equals(playlist.sourceId)
                    ? new PlaylistInfo(p.sourceId, name, p.artwork, p.songCount, p.duration, p.comment, p.owner, p.created, p.changed, p.isPublic, p.readonly)
                    : p);
        }
        publishPlaylists(renamed, null, null, 0x100);
    }

    /** Shows playlists as the server's playlists (position 8). */
    public final void showServerPlaylists(List playlists) {
        publishPlaylists(playlists, null, null, 0x100);
    }

    /** Publishes a copy of the state in which only the fields of the cleared mask bits change. */
    private void publishPlaylists(List playlists, ArrayList localPlaylists, String message, int cleared) {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, playlists, localPlaylists, null, false, null, false, null, false, null, message, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~cleared, 0x7FF));
    }

    /** The public catalogs' search and browse (home rows, LX featured tracks). */
    public final MusicSearchProvider metadata = new MusicSearchProvider();
    /** The catalogs' client under the name the LX catalog's loader (PlaylistTracksLoader) reads it by. */
    public final MusicSearchProvider playbackState = this.metadata;
    /** Cover art of the opened collections, by "source:remote" of the collection. */
    public final Map<String, List> collectionArtwork = new LinkedHashMap<>();
    /** Tracks of the opened albums and playlists, by "source:remote". */
    public final Map<String, TrackInfo> knownTracks = new LinkedHashMap<>();

    /** Keeps the cover art of an opened album, artist or playlist. */
    public final void recordCollection(String source, String remote, List artworks) {
        this.collectionArtwork.put(source + ":" + remote, artworks);
    }

    /** Keeps the tracks of an opened album or playlist. */
    public final void recordTracks(List tracks) {
        for (Object track : tracks) {
            TrackInfo info = (TrackInfo) track;
            this.knownTracks.put(info.id.source + ":" + info.id.remote, info);
        }
    }

    /**
     * Likes the track, or unlikes it when it is liked (isFavorite); new likes go first on the device. A
     * song of the active server is starred or unstarred there too (PlaylistBatchAction case 3).
     */
    public final void toggleFavorite(TrackInfo track) {
        String key = PlaylistStore.trackKey(track);
        ArrayList liked = new ArrayList();
        boolean removed = isFavorite(track);
        for (Object item : this.playlistStore.getLikedTracks()) {
            if (PlaylistStore.trackKey((TrackInfo) item).equals(key)) {
                removed = true;
            } else {
                liked.add(item);
            }
        }
        if (!removed) {
            liked.add(0, track);
        }
        this.playlistStore.prefs.edit().putString("liked_tracks", PlaylistStore.serializeTracks(liked).toString()).apply();
        publishFavorites();
        DiagnosticsLog.log(this.logger, "Playlist", (removed ? "UNLIKE " : "LIKE ") + key, null, 12);
        ConfigHolder server = this.activeServer;
        String credential = this.activeServerId;
        boolean unstar = removed;
        if (server != null && credential != null && server.id.equals(track.id.source)) {
            FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                    new PlaylistBatchAction(this, server, credential, track, unstar).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation), 3);
        }
    }

    /**
     * Plays tracks from startIndex as a new logical queue for play request generation (ArtistPlaybackLoader
     * and the menus' Play Now call it): PlaylistPlayCoroutine resolves the start track and opens the
     * queue. The play order is the list order; in shuffle mode the start track and then the others shuffled.
     */
    public final void playTracks(List tracks, int startIndex, boolean shuffle, boolean deferredOpen, long generation) {
        DiagnosticsLog.log(this.logger, "Player", "PLAY_INTENT reason=play-tracks generation=" + generation + " count=" + tracks.size() + " start=" + startIndex + " shuffle=" + shuffle, null, 12);
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < tracks.size(); i++) {
            if (!shuffle || i != startIndex) {
                order.add(i);
            }
        }
        if (shuffle) {
            Collections.shuffle(order);
            order.add(0, startIndex);
        }
        // The load of an older play request stops here.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        this.loadJob = FlowUtils.launch(ViewModelKt.getViewModelScope(this), null,
                new PlaylistPlayCoroutine(new ArrayList(tracks), deferredOpen, this, startIndex, shuffle, generation, order, this.prefetch), 3);
    }

    // Members the main screen (co1) and its actions call (ActionTask2, ActionTask3, UiActionRunner, FavoriteAction).

    /** The pending move to the next track, and the pending track load, of the current play request. */
    public Job autoNextJob;
    public Job loadJob;

    /** The stream quality chosen last ("quality" in the app settings); AUTO until one is chosen. */
    public final StreamQuality preferredQuality() {
        return StreamQuality.valueOf(new PlaylistRepository(this.playback.context).preferences.getString("quality", StreamQuality.AUTO.name()));
    }

    /** Starts a play request: a new generation, so work started for an older request drops its result. */
    public final long beginPlayIntent(String reason, String mediaId) {
        PrefetchState queue = this.prefetch;
        this.generation++;
        // Previous and Next act on the playing logical queue: when it was the current one it stays so, and its prefetch goes on.
        if (reason.endsWith("-control") && queue != null && queue.generation == this.generation - 1) {
            this.prefetch = new PrefetchState(this.generation, queue.tracks, queue.readyIndices, queue.failedIndices, queue.playedIndices, queue.order);
        }
        DiagnosticsLog.log(this.logger, "Player", "PLAY_INTENT reason=" + reason + " generation=" + this.generation + " mediaId=" + StringUtils.truncate(mediaId == null ? "" : mediaId, 120), null, 12);
        return this.generation;
    }

    /** Plays the logical queue's track at index: the session's queue entry, or the track resolved first when the player hasn't got it yet. */
    public final void seekToIndex(int index) {
        PrefetchState queue = this.prefetch;
        if (queue == null || index < 0 || index >= queue.tracks.size()) {
            return;
        }
        QueueSource item = findQueueItem(PlaybackSession.keyOf(queue.tracks.get(index)));
        if (item != null) {
            this.playback.playTrack(item, true, false);
        } else {
            // Resolved now, as the prefetch resolves the next song, then put in the player by its logical index and played.
            SmartPlayRoutesKt.resolveThen(this, queue.tracks.get(index), queue.generation, resolved -> {
                if (resolved == null) {
                    DiagnosticsLog.log(this.logger, "Player", "QUEUE_SEEK unresolved logicalIndex=" + index, null, 12);
                } else if (queue.generation == this.generation) {
                    queue.readyIndices.add(index);
                    this.playback.playTrack(QueueSource.copy(resolved.getFirst(), null, null, null, index, 1 | 4 | 8), true,
                            ((MediaTransition) this.playback.state.getValue()).playOrder != PlayOrder.SHUFFLE);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** After delayMs, moves to the entry after the current one in the queue's play order; the last entry stops there, or in Repeat all goes on to the first. */
    public final void scheduleAutoNext(long delayMs, String reason, boolean automatic) {
        PrefetchState queue = this.prefetch;
        if (queue == null) {
            return;
        }
        MediaTransition state = (MediaTransition) this.playback.state.getValue();
        int position = queue.order.indexOf(state.logicalIndex);
        boolean last = position + 1 >= queue.order.size();
        if (position < 0 || (last && state.playOrder != PlayOrder.REPEAT_ALL)) {
            DiagnosticsLog.log(this.logger, "Player", "AUTO_NEXT end reason=" + reason, null, 12);
            return;
        }
        // Repeat all goes on from the first entry of the play order after the last.
        int next = queue.order.get(last ? 0 : position + 1);
        if (this.autoNextJob != null) {
            this.autoNextJob.cancel(null);
        }
        CompletableJob job = JobKt.Job((Job) null);
        this.autoNextJob = job;
        long scheduledGeneration = this.generation;
        DiagnosticsLog.log(this.logger, "Player", "AUTO_NEXT scheduled reason=" + reason + " automatic=" + automatic + " logicalIndex=" + next + " delayMs=" + delayMs, null, 12);
        // A cancelled job (a newer request or a user action) skips the move.
        this.playback.mainHandler.postDelayed(() -> {
            if (job.isActive()) {
                job.complete();
                if (scheduledGeneration == this.generation) {
                    seekToIndex(next);
                }
            }
        }, delayMs);
    }

    /**
     * Play/Pause (ActionTask3 case 16) and the "Playback unavailable" card's Retry: without a failed
     * stream a playing player pauses and a paused one plays (PlaybackFallback kind 0); after one the
     * track is loaded again (reloadPlayback).
     */
    public final void retryPlayback() {
        if (((MediaTransition) this.playback.state.getValue()).errorMessage == null) {
            this.playback.runWhenReady(new Callback5(this.playback, 5), new PlaybackFallback(this.playback, 0));
            return;
        }
        reloadPlayback();
    }

    /**
     * Plays the current track again, clearing the error shown. In the logical queue of the current
     * play request its entry is resolved anew with every route tried again (the first commit's
     * manual retry, PlayerActionCoroutine.kt); otherwise its queue entry is played again, or, with no
     * player ready, "Couldn't retry playback." shows (Callback5 kind 10).
     */
    public final void reloadPlayback() {
        MediaTransition state = (MediaTransition) this.playback.state.getValue();
        PrefetchState queue = currentLogicalQueue();
        if (queue != null && state.logicalIndex >= 0 && state.logicalIndex < queue.tracks.size()) {
            FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                    PlayerActionCoroutineKt.retryQueueEntry(this, state.logicalIndex, queue, state.playOrder, state, (Continuation) continuation), 3);
            return;
        }
        QueueSource item = findQueueItem(((MediaTransition) this.playback.state.getValue()).mediaId);
        if (item != null) {
            this.playback.recoverFromError("retry");
            this.playback.runWhenReady(new Callback5(this.playback, 10), new InsertMediaItemOp(this.playback, true, item, false));
        }
    }

    /**
     * Plays the current track from a source resolved anew, keeping the position: the player's item
     * is replaced and playback goes on where it was. Without a route it is played again as before;
     * preferredSourceId is not used yet.
     */
    public final void switchSource(boolean user, String reason, String preferredSourceId) {
        DiagnosticsLog.log(this.logger, "Player", "SOURCE_SWITCH user=" + user + " reason=" + reason, null, 12);
        MediaTransition now = (MediaTransition) this.playback.state.getValue();
        QueueSource item = findQueueItem(now.mediaId);
        if (item == null) {
            reloadPlayback();
            return;
        }
        // The stream is resolved anew (smart play, a suspend function, for a catalog track), then applied.
        SmartPlayRoutesKt.resolveThen(this, item.track, this.generation, resolved -> {
            if (resolved == null) {
                reloadPlayback();
                return Unit.INSTANCE;
            }
            QueueSource source = QueueSource.copy(resolved.getFirst(), null, null, null, item.logicalIndex, 1 | 4 | 8);
            long positionMs = now.positionMs;
            PlaybackSession session = this.playback;
            session.recoverFromError("switch-source");
            session.runWhenReady(new Callback5(session, 11), player -> {
                androidx.media3.session.EventDispatcher controller = (androidx.media3.session.EventDispatcher) player;
                int index = controller.getCurrentIndex();
                if (index < 0 || index >= session.tracks.size()
                        || !PlaybackSession.keyOf(session.tracks.get(index).track).equals(PlaybackSession.keyOf(item.track))) {
                    return Unit.INSTANCE;
                }
                ArrayList<QueueSource> tracks = new ArrayList<>(session.tracks);
                tracks.set(index, source);
                session.tracks = tracks;
                MetadataBuilder metadata = new MetadataBuilder();
                metadata.title = source.track.title;
                metadata.artist = source.track.artist;
                metadata.album = source.track.album;
                MediaItemBuilder builder = new MediaItemBuilder().setUri(source.url);
                builder.mediaId = PlaybackSession.keyOf(source.track);
                builder.metadata = new MetadataHolder(metadata);
                controller.replaceMediaItem(index, builder.build());
                controller.seekTo(index, positionMs);
                controller.prepare();
                controller.play();
                DiagnosticsLog.log(this.logger, "Player", "SOURCE_SWITCH ready route=" + resolved.getSecond() + " positionMs=" + positionMs, null, 12);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Home's and Library's Retry (ActionTask3 cases 8 and 9): the rows kept on the device are read again and the active server's library loads again. */
    public final void retryLibrary() {
        reloadDeviceRows();
        if (this.activeServer != null) {
            if (this.homeJob != null) {
                this.homeJob.cancel(null);
            }
            restoreHomeCache(this.activeServer);
        }
    }

    /** Clears the library error and reads the rows kept on the device again (recently played, playlists, liked). */
    public final void reloadDeviceRows() {
        publishDeviceRows(~(0x20 | 0x200 | 0x100000));
    }

    /** Reads the rows kept on the device again (recently played, local playlists, liked songs); mask says which other positions keep their values. */
    private void publishDeviceRows(int mask) {
        List recent = recentTracks(this.settingsStore.recentLimit().count);
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, recent, null, null, null, this.playlistStore.getAllPlaylists(), null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                mask, 0x7FF));
        publishFavorites();
    }

    /** The full exit: the pending auto-next and load stop with the app. */
    public final void cancelSmartPlayBackground(String reason) {
        if (this.autoNextJob != null) {
            this.autoNextJob.cancel(null);
        }
        this.autoNextJob = null;
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        this.loadJob = null;
        DiagnosticsLog.log(this.logger, "Player", "SMART_PLAY cancelled reason=" + reason, null, 12);
    }

    /** Back to the root of a tab: the open detail and collection close. */
    public final void resetNavigation() {
        closeDetail();
        closeCollection();
    }

    /** Back to Home: the playlist message goes with the tab it was shown on. */
    public final void resetTabState() {
        clearPlaylistActionMessage();
    }

    // Members PlaylistPlayCoroutine calls.

    /** Held while a play request opens its queue, so two requests never open theirs at once. */
    public final Mutex queueMutex = MutexKt.Mutex(false);
    /** Set when a deferred open's start track is ready: the main screen shows Now Playing. */
    public final MutableStateFlow<Boolean> nowPlayingRequested = StateFlowKt.MutableStateFlow(false);

    /**
     * Smart play (a suspend function; the Kotlin callers name it resolveSource, SmartPlayRoutes.kt):
     * the stream of track for play request generation with the route it came by. An LX catalog
     * track ("lxmeta:") resolves through LX smart play, any other through serverSource.
     */
    public final Object smartPlay(TrackInfo track, long generation, Continuation<? super Pair<QueueSource, String>> continuation) {
        if (track.id.source.startsWith("lxmeta:")) {
            return resolveSmartPlayRoutes(this, track, 0, null, 0L, null, null, null, null, false, null, null, null, null, null, null, 0L, null, continuation);
        }
        return serverSource(track, generation);
    }

    /**
     * The stream of track for play request generation, with the route it came by: the active
     * server's stream URL at the preferred quality (route "subsonic"). Null when the track is not
     * the active server's.
     */
    public final Pair<QueueSource, String> serverSource(TrackInfo track, long generation) {
        ConfigHolder server = this.activeServer;
        if (server == null || this.activeServerId == null || !server.id.equals(track.id.source)) {
            return null;
        }
        String url = this.repository.streamUrl(new ServerAccount(server.id, server.baseUrl, server.username), this.activeServerId, track.id.remote, preferredQuality());
        if (url == null) {
            return null;
        }
        ResolvedUrl artwork = resolveArtwork(track.artwork, 900);
        return new Pair<>(new QueueSource(url, track, artwork != null ? artwork.url : null, preferredQuality().name(), null, null, null, null, null, null, null, null, null, null), "subsonic");
    }

    /** Shows message as the playback notice (position 18) for durationMs, unless a newer notice replaced it. */
    public final void showNotice(long durationMs, String message) {
        publishNotice(message);
        this.playback.mainHandler.postDelayed(() -> {
            if (message.equals(this.uiState.getValue().playbackNotice)) {
                publishNotice(null);
            }
        }, durationMs);
    }

    private void publishNotice(String notice) {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, notice, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~0x40000, 0x7FF));
    }

    /** Asks the main screen to show Now Playing. */
    public final void openNowPlaying() {
        this.nowPlayingRequested.setValue(true);
    }

    /**
     * Resolves the two logical entries after the playing one in the play order that are neither
     * ready nor failed, and adds each to the player's queue (after the entries before it, in list
     * order; at the end in shuffle mode): PrefetchWindowRunner's prefetchWindow, on the view model's scope.
     */
    public final void continuePrefetch(String reason) {
        PrefetchState queue = this.prefetch;
        if (queue == null) {
            return;
        }
        MediaTransition request = (MediaTransition) this.playback.state.getValue();
        int position = queue.order.indexOf(request.logicalIndex);
        ArrayList<Integer> targets = new ArrayList<>();
        for (int i = position + 1; i <= position + 2 && i < queue.order.size(); i++) {
            int index = queue.order.get(i);
            if (!queue.readyIndices.contains(index) && !queue.failedIndices.contains(index)) {
                targets.add(index);
            }
        }
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) ->
                PrefetchWindowRunnerKt.prefetchWindow(this, queue, reason, request, position, 2, targets, (Continuation) continuation), 3);
    }

    // Members PlayerStateHandler calls (server switch, LX hot reload, playback failures, queue events).

    /** The application's LX importer (useLxSources); its prefs keep the validated routes. */
    public LxSourceImporter dispatcher;
    /** When the LX home cache was saved, and under which source key; an LX hot reload clears both. */
    public long cacheSavedAtMs;
    public String cacheSourceKey = "";
    /** LX routing state an LX hot reload clears: providers being resolved, excluded routes by media id, timed marks by "provider|source|kind", the chosen routes by track. */
    public final LinkedHashMap pendingProviders = new LinkedHashMap();
    public final LinkedHashMap pendingRouteMap = new LinkedHashMap();
    public final LinkedHashMap providerMapA = new LinkedHashMap();
    public final LinkedHashMap providerMapB = new LinkedHashMap();
    public final LinkedHashMap excludedRoutes = new LinkedHashMap();
    /** The health of each "provider|source" route. */
    public final LinkedHashMap<String, ProviderHealth> healthByProvider = new LinkedHashMap<>();
    /** The running LX catalog load. */
    public Job pendingLoader;
    /** The loads of the active server's data; a server switch cancels each before the new server is used. */
    public Job homeJob;
    public Job detailLoadJob;
    public Job collectionJob;
    public Job searchJob;
    public Job lyricsJob;
    public Job artistLoadJob;
    public Job albumLoadJob;
    public Job activeLoader;
    /** The active server's starred songs, from its last home load. */
    public List cachedHomeEntries = EmptyList.INSTANCE;
    /** Playback failures auto-skipped since the history last changed. */
    public int smartPlayCount;
    /** The pending skip after a playback failure. */
    public Job autoSkipJob;

    /** Follows the servers table: each change goes to PlayerStateHandler case 1, which loads the active server. */
    public final void observeServers() {
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> this.serverDao.observeAll().collect(new PlayerStateHandler(this, 1), (Continuation) continuation), 3);
    }

    /** Keeps the application's LX importer, and takes each of its revisions (an LX hot reload) to PlayerStateHandler case 0. */
    public final void useLxSources(LxSourceImporter importer) {
        this.dispatcher = importer;
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> importer.getRevisionFlow().collect(new PlayerStateHandler(this, 0), (Continuation) continuation), 3);
        // Each change of the playing media goes to PlaybackValidationAction's media transitions:
        // a playing LX route is validated once, and work left for the previous media stops. It
        // reads the importer, so it starts only now: a session that already holds a song emits at once.
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> playback.stateFlow.collect(new PlaybackValidationAction(this, new kotlin.jvm.internal.Ref.ObjectRef(), (kotlinx.coroutines.CoroutineScope) scope), (Continuation) continuation), 3);
    }

    /**
     * Loads the home rows again: the rows kept on the device (recently played, local playlists,
     * liked songs beside the server's starred ones) are read again; the server's rows and their
     * error stay as its own load left them.
     */
    public final void refreshHomeQueue() {
        publishDeviceRows(~(0x20 | 0x200));
        loadLxHome();
    }

    /** Shows the active server and loads its library (ActiveServerLoad). */
    public final void restoreHomeCache(ConfigHolder server) {
        this.homeJob = ActiveServerLoad.load(this, server);
    }

    /** The key a track goes by in the queue and the route penalties (its media id, PlaybackSession.keyOf). */
    public static String queueItemKey(TrackInfo track) {
        return PlaybackSession.keyOf(track);
    }

    /** The key of a route's health: "provider|source". */
    public static String joinKey(String provider, String source) {
        return provider + "|" + source;
    }

    /** The catalog of an "lxmeta:<catalog>" source ("lxmeta:qq" is QQ), or null for any other source. */
    public static MusicSource parseMetaType(String source) {
        if (!source.startsWith("lxmeta:")) {
            return null;
        }
        String name = source.substring("lxmeta:".length()).toUpperCase(java.util.Locale.ROOT);
        for (MusicSource type : MusicSource.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Opens a library collection tab (the Albums/Artists/Playlists tags): its albums, loading flag
     * and error start over. Albums then load page by page from the active server
     * (CollectionRouteCoroutine kind 1); a newer open cancels the running load.
     */
    public final void openCollection(CollectionState collection) {
        LibraryUiState state = this.uiState.getValue();
        boolean load = collection == CollectionState.ALBUMS && this.activeServer != null && this.activeServerId != null;
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                collection, load, null, EmptyList.INSTANCE, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x1000000 | 0x2000000 | 0x4000000 | 0x8000000), 0x7FF));
        if (this.collectionJob != null) {
            this.collectionJob.cancel(null);
        }
        this.collectionJob = load
                ? FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, new CollectionRouteCoroutine(this.activeServer, this, this.activeServerId, null), 3)
                : null;
    }

    // Members the library and home jobs call (HomeCacheSaver, ActiveServerLoad, the Library tab).

    /** The liked songs row: the tracks liked on this device, then the active server's starred songs not liked here. */
    public final void publishFavorites() {
        ArrayList favorites = new ArrayList(this.playlistStore.getLikedTracks());
        java.util.HashSet<String> keys = new java.util.HashSet<>();
        for (Object track : favorites) {
            keys.add(PlaylistStore.trackKey((TrackInfo) track));
        }
        for (Object track : this.cachedHomeEntries) {
            if (keys.add(PlaylistStore.trackKey((TrackInfo) track))) {
                favorites.add(track);
            }
        }
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, favorites, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~0x400, 0x7FF));
    }

    /**
     * Opens the detail of a library item: an album, an artist or a playlist of the active server is
     * loaded from it (SourceCoroutine case 7), a playlist kept on the device shows at once. A newer
     * open cancels the running load.
     */
    @Override
    public final void openDetail(Object item) {
        if (this.detailLoadJob != null) {
            this.detailLoadJob.cancel(null);
        }
        this.detailLoadJob = null;
        if (item instanceof PlaylistInfo && "gulu-local-playlist".equals(((PlaylistInfo) item).sourceId.source)) {
            PlaylistWithSongs local = this.playlistStore.getPlaylist(((PlaylistInfo) item).sourceId.remote);
            showDetail(false, local != null ? new PlaylistPage(local) : null, local != null ? null : text("Playlist not found.", "找不到歌单。"));
            return;
        }
        ConfigHolder server = this.activeServer;
        String credential = this.activeServerId;
        if (server == null || credential == null) {
            return;
        }
        String id;
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> fetch;
        if (item instanceof Album) {
            id = ((Album) item).id.remote;
            fetch = (account, itemId, continuation) -> this.repository.getAlbum((ServerAccount) account, credential, (String) itemId, (Continuation) continuation);
        } else if (item instanceof Artist) {
            id = ((Artist) item).id.remote;
            fetch = (account, itemId, continuation) -> this.repository.getArtist((ServerAccount) account, credential, (String) itemId, (Continuation) continuation);
            // The artist page's "You Might Also Like" loads anew: the artist's similar songs (SourceCoroutine case 8).
            this.uiState.setValue(LibraryUiState.copy$default(this.uiState.getValue(), null, null, null, null, null, null, null, false, EmptyList.INSTANCE, true, null, false, null, null, null, false, null, false, null, null,
                    null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null, ~(0x1000 | 0x2000), 0x7FF));
            FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, new SourceCoroutine(this, server, credential, id, null, 8), 3);
        } else {
            id = ((PlaylistInfo) item).sourceId.remote;
            fetch = (account, itemId, continuation) -> this.repository.getPlaylist((ServerAccount) account, credential, (String) itemId, (Continuation) continuation);
        }
        DiagnosticsLog.log(this.logger, "UserAction", "OPEN detail " + item.getClass().getSimpleName() + " id=" + id, null, 12);
        showDetail(true, null, null);
        this.detailLoadJob = FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, new SourceCoroutine(fetch, server, id, this, null, 7), 3);
    }

    /** The detail's loading flag, the detail and its error (positions 21-23). */
    private void showDetail(boolean loading, DetailState detail, String error) {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, loading, detail, error,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x200000 | 0x400000 | 0x800000), 0x7FF));
    }

    /**
     * Plays a whole list as a new queue (the detail's Play All and Shuffle, PlayLibraryAction): from
     * its first track, or shuffled from a random one. The mask's bits leave the later arguments at
     * their defaults.
     */
    public static void startQueuePlayback$default(PlayerViewModel viewModel, List tracks, boolean shuffle, int mask) {
        if (tracks.isEmpty()) {
            return;
        }
        int start = shuffle ? new java.util.Random().nextInt(tracks.size()) : 0;
        viewModel.playTracks(tracks, start, shuffle, false, viewModel.beginPlayIntent(shuffle ? "library-shuffle" : "library-play-all", null));
    }

    /** The Coil request of artwork at size pixels: the active server's getCoverArt URL, cached under the cover's id and size; null when it is not the active server's. */
    public final ArtworkRequestData artworkRequestFor(Artwork artwork, int size) {
        ResolvedUrl url = resolveArtwork(artwork, size);
        return url == null ? null : new ArtworkRequestData(url.url, "cover:" + artwork.source + ":" + artwork.cover + ":" + size);
    }

    /**
     * Publishes the public catalogs' home rows (HomeContentLoader, and the cached ones first): their
     * playlists, charts and featured tracks, each catalog's in the maps' order, with the loading flag.
     * The catalog counts as available when any row has an item.
     */
    public final void publishQueueState(java.util.Map playlists, java.util.Map charts, java.util.Map featured, boolean loading) {
        ArrayList playlistRows = new ArrayList();
        ArrayList chartRows = new ArrayList();
        ArrayList featuredRows = new ArrayList();
        for (Object list : playlists.values()) {
            playlistRows.addAll((List) list);
        }
        for (Object list : charts.values()) {
            chartRows.addAll((List) list);
        }
        for (Object list : featured.values()) {
            featuredRows.addAll((List) list);
        }
        boolean available = !playlistRows.isEmpty() || !chartRows.isEmpty() || !featuredRows.isEmpty();
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, loading, available, featuredRows, playlistRows, chartRows,
                -1, 0x7FF & ~(0x20 | 0x40 | 0x80 | 0x100 | 0x200)));
    }

    /**
     * Loads the public catalogs' home rows (HomeContentLoader): every catalog, for the enabled LX
     * sources (which resolve the streams) under their ids as the source key. The rows saved in
     * home_cache_v1 show first; rows loaded for the same key are not loaded again until an LX hot
     * reload clears the key (PlayerStateHandler case 0).
     */
    public final void loadLxHome() {
        LxSourceImporter importer = this.dispatcher;
        if (importer == null || (this.pendingLoader != null && this.pendingLoader.isActive())) {
            return;
        }
        ArrayList resolvers = new ArrayList();
        StringBuilder key = new StringBuilder("lxmeta");
        for (LxSource source : importer.getEntries()) {
            if (source.enabled) {
                resolvers.add(source);
                key.append(':').append(source.id);
            }
        }
        String sourceKey = key.toString();
        if (this.cacheSavedAtMs > 0 && sourceKey.equals(this.cacheSourceKey)) {
            return;
        }
        String cached = importer.prefs.getString("home_cache_v1", null);
        if (cached != null && this.uiState.getValue().lxCharts.isEmpty()) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(cached);
                publishQueueState(importer.parseCategorizedLists(json, "playlists"), importer.parseCategorizedLists(json, "charts"),
                        importer.parseFeaturedLists(json), true);
            } catch (org.json.JSONException unreadable) {
                DiagnosticsLog.log(this.logger, "Source", "LX metadata cache unreadable", "WARN", 8);
            }
        }
        this.pendingLoader = FlowUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> new HomeContentLoader().loadHome(java.util.Arrays.asList(MusicSource.values()), this, resolvers, sourceKey, (Continuation) continuation), 3);
    }

    // Members AppTaskContinuation and the search (SearchHealthCoroutine, SearchSubmit.kt) call.

    /** The diagnostics log under the name AppTaskContinuation reads it by (the same log as logger). */
    public final DiagnosticsLog diagnosticsLog;
    /** The fallback artwork seeds already logged (AppTaskContinuation case 0). */
    public final java.util.LinkedHashSet<String> artworkSeeds = new java.util.LinkedHashSet<>();
    /** The catalogs' song search as the LX catalog search (AppTaskContinuation case 3) calls it. */
    public final SourceSearcher sourceSearcher = this.metadata::search;

    /** The cover request of an artwork preload: the active server's cover URL at size pixels, cached under its source, cover and size. */
    public final ArtworkRequestData artworkRequestFor(ArtworkItem item, int size) {
        if (!(item instanceof Artwork)) {
            return null;
        }
        Artwork artwork = (Artwork) item;
        ResolvedUrl url = resolveArtwork(artwork, size);
        return url != null ? new ArtworkRequestData(url.url, artwork.source + ":" + artwork.cover + ":" + size) : null;
    }

    /** The main screen's Home or Search came into view: the rows kept on the device are read again. */
    public final void refreshVisibleContent() {
        refreshHomeQueue();
    }

    /** At most this many recent searches are kept. */
    private static final int SEARCH_HISTORY_LIMIT = 12;

    /** The recent searches kept in "search_history" (key "queries", a JSON array), newest first. */
    public final List<String> loadSearchHistory() {
        ArrayList<String> queries = new ArrayList<>();
        android.content.SharedPreferences prefs = this.searchHistory.preferences;
        if (prefs == null) {
            return queries;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(prefs.getString("queries", "[]"));
            for (int i = 0; i < array.length(); i++) {
                queries.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            // A damaged list is dropped.
        }
        return queries;
    }

    /** Keeps query first among the recent searches (an earlier copy, in any case, moves up) and shows the list. */
    public final void rememberSearch(String query) {
        ArrayList<String> queries = new ArrayList<>();
        queries.add(query);
        for (String kept : loadSearchHistory()) {
            if (!kept.equalsIgnoreCase(query) && queries.size() < SEARCH_HISTORY_LIMIT) {
                queries.add(kept);
            }
        }
        if (this.searchHistory.preferences != null) {
            this.searchHistory.preferences.edit().putString("queries", new org.json.JSONArray(queries).toString()).apply();
        }
        publishSearchHistory(queries);
    }

    /** Shows the recent searches (position 32). */
    public final void publishSearchHistory(List<String> queries) {
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, queries, null, false, null, null, false, false, null, null, null,
                -1, ~1 & 0x7FF));
    }

    /** The catalog of an LX provider code ("tx" QQ, "wy" NetEase, "kg" Kugou, "kw" Kuwo, as MusicSearchProvider writes them), or null. */
    public static MusicSource parseProvider(String code) {
        switch (code.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "tx":
                return MusicSource.QQ;
            case "wy":
                return MusicSource.NETEASE;
            case "kg":
                return MusicSource.KUGOU;
            case "kw":
                return MusicSource.KUWO;
            default:
                return null;
        }
    }

    /**
     * A catalog hit as a track of the catalog's "lxmeta:<catalog>" source (e.g. "lxmeta:qq"), its
     * cover under the same source; coverUrl, when given, replaces the catalog's cover.
     */
    public static TrackInfo toSongMeta(FeaturedTrack hit, String coverUrl) {
        String source = "lxmeta:" + hit.getType().name().toLowerCase(java.util.Locale.ROOT);
        String cover = coverUrl != null ? coverUrl : hit.getArtworkUrl();
        return new TrackInfo(new SourceId(source, hit.getId()), hit.getTitle(), hit.getArtist(), null, hit.getAlbum(), null,
                cover != null ? new Artwork(source, cover) : null, hit.getDuration());
    }

    // Members PlaybackValidationAction (a playing route validated on a media transition) reads.

    /** The routes ("mediaId|resolver|provider") validated by a playing transition, each once. */
    public final java.util.LinkedHashSet<String> validatedRoutes = new java.util.LinkedHashSet<>();
    /** When each route ("resolver|provider") last played. */
    public final LinkedHashMap<String, Long> lastSuccessAt = new LinkedHashMap<>();
    /** Retry and failure counts by media id; a new media id drops the others. */
    public final LinkedHashMap<String, Integer> retryAttempts = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> failedAttempts = new LinkedHashMap<>();

    /** A route's health key (joinKey). */
    public static String healthKey(String resolverId, String providerKey) {
        return joinKey(resolverId, providerKey);
    }

    /** A track's "source:remote" key, as the session and the playlists key it. */
    public static String trackKey(TrackInfo track) {
        return PlaybackSession.keyOf(track);
    }

    /** The catalog of an "lxmeta:<catalog>" source (parseMetaType). */
    public static MusicSource sourceTypeOf(String source) {
        return parseMetaType(source);
    }
}
