/*
 * Writes through DiagnosticsLog and reads its log file back line by line. Lines end in
 * |tag|LEVEL|message, so the checks match that end. The tests cover the verbose preference gate,
 * redaction of URLs and secrets, and how the UserAction sequence resumes. The last test builds a
 * second DiagnosticsLog on the same Application to read what the first wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticsLogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> fileLines(DiagnosticsLog log) {
        return (List<String>) FileUtils.readLines(log.logFile());
    }

    @Test
    public void writtenLineLandsInLogFileWithTagAndLevel() throws Exception {
        DiagnosticsLog log = new DiagnosticsLog(app);
        // n = 12 (as the app writes APP_SESSION): level forced to INFO, logged without verbose.
        DiagnosticsLog.log(log, "Lifecycle", "APP_SESSION start id=1b4e28ba", null, 12);
        // fileLines reads the whole file, so this reads it twice; the last line is the one just
        // written.
        String last = fileLines(log).get(fileLines(log).size() - 1);
        assertTrue(last, last.endsWith("|Lifecycle|INFO|APP_SESSION start id=1b4e28ba"));
    }

    @Test
    public void verboseSwitchGatesVerboseLines() throws Exception {
        DiagnosticsLog log = new DiagnosticsLog(app);
        // The final true marks the line verbose; with the verbose preference unset it is not
        // written.
        log.log("Player", "hidden detail", "INFO", true);
        // Nothing may have been written yet, so the file's existence is checked before its text.
        assertFalse(log.logFile().exists() && String.join("\n", fileLines(log)).contains("hidden detail"));
        // commit() writes synchronously, so the next call already sees verbose on.
        log.prefs.edit().putBoolean("verbose", true).commit();
        log.log("Player", "shown detail", "INFO", true);
        assertTrue(String.join("\n", fileLines(log)).contains("|Player|INFO|shown detail"));
    }

    @Test
    public void secretsAndUrlsAreRedactedBeforeTheyAreWritten() throws Exception {
        DiagnosticsLog log = new DiagnosticsLog(app);
        log.log("Net", "GET https://music.example/rest/ping?u=a&t=abc password=hunter2 Authorization: Bearer xyz", "WARN", false);
        String text = String.join("\n", fileLines(log));
        // The whole URL with its query becomes <url-redacted>, and the value after password=
        // becomes <redacted>. "Authorization: Bearer xyz" is rewritten as
        // Authorization=<redacted>.
        assertTrue(text, text.contains("GET <url-redacted> password=<redacted> Authorization=<redacted>"));
        assertFalse(text.contains("hunter2"));
        assertFalse(text.contains("xyz"));
    }

    @Test
    public void userActionSequenceResumesFromTheRestoredFile() throws Exception {
        DiagnosticsLog first = new DiagnosticsLog(app);
        // The two tags differ only in case, and both count as user actions.
        first.log("UserAction", "PLAY", "INFO", false);
        first.log("useraction", "NEXT", "INFO", false);
        // The seq=99 here is not taken up, since STOP below gets seq=3.
        first.log("Player", "seq=99 not a user action", "INFO", false);
        DiagnosticsLog restarted = new DiagnosticsLog(app);
        // The restarted log reloads all three written lines into entries.
        assertEquals(3, restarted.entries.size);
        restarted.log("UserAction", "STOP", "INFO", false);
        String last = fileLines(restarted).get(fileLines(restarted).size() - 1);
        assertTrue(last, last.endsWith("|UserAction|INFO|seq=3 STOP"));
    }
}
