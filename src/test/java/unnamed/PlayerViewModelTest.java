package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's BrirovikApplication is not in the build yet.
@Config(application = Application.class)
public class PlayerViewModelTest {

    /** Stores n played tracks, "t0" oldest and "t(n-1)" newest, in the session's history. */
    private static PlayerViewModel viewModelWithHistory(int n) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackSession session = new PlaybackSession(app, new DiagnosticsLog(app));
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            entries.add(new HistoryEntry(new TrackInfo(new SourceId("srv", "t" + i), "t" + i, null, null, null, null, null, null), 1000L + i));
        }
        session.history.saveEntries(entries);
        PreferencesHolder searchHistory = new PreferencesHolder();
        searchHistory.preferences = app.getSharedPreferences("search_history", 0);
        return new PlayerViewModel(null, session, searchHistory, new ResourceProvider(app), new PlaylistStore(app));
    }

    /** Home's recently played is the session's history, newest first, cut to the stored limit. */
    @Test
    public void homeRecentlyPlayedComesFromHistoryUpToTheLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_store", 0).edit().putString("recent_playback_limit", "L50").commit();
        List recent = viewModelWithHistory(52).uiState.getValue().recentlyPlayed;
        assertEquals(50, recent.size());
        assertEquals("t51", ((TrackInfo) recent.get(0)).title);
        assertEquals("t2", ((TrackInfo) recent.get(49)).title);
    }

    /** A track the session commits to the history shows up in recently played at once. */
    @Test
    public void aCommittedPlayShowsUpInRecentlyPlayed() throws Exception {
        PlayerViewModel viewModel = viewModelWithHistory(2);
        viewModel.history.record(new TrackInfo(new SourceId("srv", "new"), "New", null, null, null, null, null, null), null);
        // What the session does after committing a played track to the history.
        viewModel.playback.historyRevision.updateState(null, 1L);
        List recent = viewModel.uiState.getValue().recentlyPlayed;
        assertEquals(3, recent.size());
        assertEquals("New", ((TrackInfo) recent.get(0)).title);
    }

    /** A smaller limit trims the stored history too; UNLIMITED shows everything left. */
    @Test
    public void choosingALimitTrimsTheStoredHistory() throws Exception {
        PlayerViewModel viewModel = viewModelWithHistory(52);
        assertEquals(52, viewModel.uiState.getValue().recentlyPlayed.size());
        viewModel.setRecentPlaybackLimit(RecentLimit.L50);
        assertEquals(50, viewModel.uiState.getValue().recentlyPlayed.size());
        viewModel.setRecentPlaybackLimit(RecentLimit.UNLIMITED);
        assertEquals(50, PlaybackHistory.historyTracks(viewModel.history).size());
        assertEquals(RecentLimit.UNLIMITED, viewModel.settingsStore.recentLimit());
    }

    /** The mode button steps the session's play order and wraps from repeat all to sequential. */
    @Test
    public void cyclingThePlaybackModeStepsThePlayOrder() throws Exception {
        PlayerViewModel viewModel = viewModelWithHistory(0);
        viewModel.cyclePlaybackMode();
        assertEquals(PlayOrder.SHUFFLE, ((MediaTransition) viewModel.playback.state.getValue()).playOrder);
        viewModel.cyclePlaybackMode();
        viewModel.cyclePlaybackMode();
        viewModel.cyclePlaybackMode();
        assertEquals(PlayOrder.SEQUENTIAL, ((MediaTransition) viewModel.playback.state.getValue()).playOrder);
    }
}
