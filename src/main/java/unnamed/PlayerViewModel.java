package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's view model (also called PlayerController and LibraryViewModel by its callers):
 * it holds the library/home/search state as one LibraryUiState and the services the screens act
 * through. Each change publishes a new state built with LibraryUiState.copy$default; in a copy a
 * set mask bit keeps the field, so the masks below clear only the bits of the fields they change.
 */
public final class PlayerViewModel extends ViewModel {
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
        this.history = playback.history;
        this.logger = playback.logger;
        // Home starts from what is stored on the device: recently played (cut to the chosen
        // limit), local playlists and liked tracks. Mask bits 0-3 leave the server fields at their
        // defaults and every list the arguments do not give starts empty.
        this.uiState = StateFlowKt.MutableStateFlow(new LibraryUiState(null, null, null, false,
                null, recentTracks(settingsStore.recentLimit().count), null, null, null, playlistStore.getAllPlaylists(), playlistStore.getLikedTracks(), null, null,
                false, false, null, null, null, null, 1 | 2 | 4 | 8 | 16 | 64 | 128 | 256 | 16384, 1 | 32 | 64 | 128 | 256 | 512 | 1024));
        // The session bumps its history revision each time a played track is committed to the
        // history; recently played is read again then, for as long as the view model lives.
        FlowKt.launchIn(FlowKt.onEach(playback.historyRevisionFlow, (revision, continuation) -> {
            refreshRecentlyPlayed();
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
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

    public final void clearSearchHistory() {
        // The stored queries go first, then the shown list (position 32, mask2 bit 0).
        this.searchHistory.preferences.edit().clear().apply();
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, EmptyList.INSTANCE, null, false, null, null, false, false, null, null, null,
                -1, 0x7FE));
    }

    public final void setRecentPlaybackLimit(RecentLimit limit) {
        // The chosen limit is persisted by name before the history is touched.
        this.settingsStore.preferences.edit().putString("recent_playback_limit", limit.name()).apply();
        Integer count = limit.count;
        // A null count (UNLIMITED) leaves the stored history as is. Otherwise the newest entries
        // are kept, never fewer than one.
        if (count != null) {
            List sorted = ListUtils.sortedWith(this.history.loadEntries(), new TimeComparator(4));
            this.history.saveEntries(ListUtils.take(sorted, Math.max(1, count)));
        }
        refreshRecentlyPlayed();
        if (this.logger != null) {
            DiagnosticsLog.log(this.logger, "Playlist", "Recent playback limit=" + limit.name(), null, 12);
        }
    }

    /** Whether the track is among the local liked tracks (matched by its "source:remote" key). */
    public final boolean isFavorite(TrackInfo track) {
        String key = PlaylistStore.trackKey(track);
        for (Object liked : this.playlistStore.getLikedTracks()) {
            if (PlaylistStore.trackKey((TrackInfo) liked).equals(key)) {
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

    /** Steps the play order in declaration order: sequential, shuffle, repeat one, repeat all, then sequential again. */
    public final void cyclePlaybackMode() {
        PlayOrder[] orders = PlayOrder.values();
        this.playback.setPlayOrder(orders[(this.playback.playOrder.ordinal() + 1) % orders.length]);
    }

    /** Whether a run started for play request generation may still act (no newer request came). */
    public final boolean isCurrentGeneration(long generation, String stage) {
        return generation == this.generation;
    }

    // Members the main screen (co1) and its actions call (ActionTask2, ActionTask3, UiActionRunner, FavoriteAction).

    /** The pending move to the next track, and the pending track load, of the current play request. */
    public Job autoNextJob;
    public Job loadJob;

    /** The stream quality chosen last ("quality" in the app settings); AUTO until one is chosen. */
    public final StreamQuality preferredQuality() {
        return StreamQuality.valueOf(new PlaylistRepository(this.playback.context).preferences.getString("quality", StreamQuality.AUTO.name()));
    }

    /** Likes the track, or unlikes it when it is liked (matched by its "source:remote" key); new likes go first. */
    public final void toggleFavorite(TrackInfo track) {
        String key = PlaylistStore.trackKey(track);
        ArrayList liked = new ArrayList();
        boolean removed = false;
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
        // Liked tracks are position 10 (mask bit 0x400).
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, null, null, null, null, null, liked, false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~0x400, 0x7FF));
        DiagnosticsLog.log(this.logger, "Playlist", (removed ? "UNLIKE " : "LIKE ") + key, null, 12);
    }

    /** Starts a play request: a new generation, so work started for an older request drops its result. */
    public final long beginPlayIntent(String reason, String mediaId) {
        this.generation++;
        DiagnosticsLog.log(this.logger, "Player", "PLAY_INTENT reason=" + reason + " generation=" + this.generation + " mediaId=" + StringUtils.truncate(mediaId == null ? "" : mediaId, 120), null, 12);
        return this.generation;
    }

    /** Plays the logical queue's track at index, when the session's queue holds it. */
    public final void seekToIndex(int index) {
        PrefetchState queue = this.prefetch;
        if (queue == null || index < 0 || index >= queue.tracks.size()) {
            return;
        }
        QueueSource item = findQueueItem(PlaybackSession.keyOf(queue.tracks.get(index)));
        if (item != null) {
            this.playback.playTrack(item, true, false);
        } else {
            // Not resolved into the player's queue yet: nothing to play at once.
            DiagnosticsLog.log(this.logger, "Player", "QUEUE_SEEK unresolved logicalIndex=" + index, null, 12);
        }
    }

    /** After delayMs, moves to the entry after the current one in the queue's play order; the last entry stops there. */
    public final void scheduleAutoNext(long delayMs, String reason, boolean automatic) {
        PrefetchState queue = this.prefetch;
        if (queue == null) {
            return;
        }
        int position = queue.order.indexOf(((MediaTransition) this.playback.state.getValue()).logicalIndex);
        if (position < 0 || position + 1 >= queue.order.size()) {
            DiagnosticsLog.log(this.logger, "Player", "AUTO_NEXT end reason=" + reason, null, 12);
            return;
        }
        int next = queue.order.get(position + 1);
        CompletableJob job = JobKt.Job((Job) null);
        this.autoNextJob = job;
        DiagnosticsLog.log(this.logger, "Player", "AUTO_NEXT scheduled reason=" + reason + " automatic=" + automatic + " logicalIndex=" + next + " delayMs=" + delayMs, null, 12);
        // A cancelled job (a newer request or a user action) skips the move.
        this.playback.mainHandler.postDelayed(() -> {
            if (job.isActive()) {
                job.complete();
                seekToIndex(next);
            }
        }, delayMs);
    }

    /** Plays the current track again from its queue entry, clearing the error shown. */
    public final void retryPlayback() {
        QueueSource item = findQueueItem(((MediaTransition) this.playback.state.getValue()).mediaId);
        if (item != null) {
            this.playback.recoverFromError("retry");
            this.playback.playTrack(item, true, false);
        }
    }

    /** Plays the current track again, resolving its source anew; preferredSourceId is not used yet. */
    public final void switchSource(boolean user, String reason, String preferredSourceId) {
        DiagnosticsLog.log(this.logger, "Player", "SOURCE_SWITCH user=" + user + " reason=" + reason, null, 12);
        retryPlayback();
    }

    /** Clears the library error and reads the rows kept on the device again (recently played, playlists, liked). */
    public final void retryLibrary() {
        List recent = recentTracks(this.settingsStore.recentLimit().count);
        LibraryUiState state = this.uiState.getValue();
        this.uiState.setValue(LibraryUiState.copy$default(state, null, recent, null, null, null, this.playlistStore.getAllPlaylists(), this.playlistStore.getLikedTracks(), false, null, false, null, false, null, null, null, false, null, false, null, null,
                null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null,
                ~(0x20 | 0x200 | 0x400 | 0x100000), 0x7FF));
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
}
