package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FocusStateLoggerTest {

    @Test
    public void topTabFocusNamesBothTabsAndFallsBackToTheRawActiveIndex() throws Exception {
        DiagnosticsLog log = new DiagnosticsLog(RuntimeEnvironment.getApplication());
        List<String> tabs = List.of("Home", "Library", "Search", "Settings");
        LibraryUiState state = new LibraryUiState(null, null, null, false, null, null, null, null, null, null, null, null,
                null, false, false, null, null, null, null, -1, -1);

        // Each logger gets its own snapshot states, and invoke() writes one line.
        new FocusStateLogger(log, tabs, 2, SnapshotIntStateKt.mutableIntStateOf(0),
                SnapshotStateKt.mutableStateOf(state, SnapshotStateKt.structuralEqualityPolicy())).invoke();
        // An active index outside the tabs is logged as the number itself.
        new FocusStateLogger(log, tabs, 3, SnapshotIntStateKt.mutableIntStateOf(7),
                SnapshotStateKt.mutableStateOf(state, SnapshotStateKt.structuralEqualityPolicy())).invoke();

        String text = String.join("\n", (List<String>) FileUtils.readLines(log.logFile()));
        assertTrue(text, text.contains("|Focus|INFO|TOP_TAB_FOCUS focused=Search active=Home collection=<none> detail=<none>"));
        assertTrue(text, text.contains("|Focus|INFO|TOP_TAB_FOCUS focused=Settings active=7 collection=<none> detail=<none>"));
    }
}
