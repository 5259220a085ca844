/*
 * Calls CrashReporter.uncaughtException directly on a thread that is never started. The check is
 * that the previous handler, given as a lambda, receives the very same Throwable. The
 * DiagnosticsLog file must gain an UNCAUGHT line giving session, thread, type and message. The
 * last-crash file must begin with the session line.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReporterTest {
    @Test
    public void uncaughtExceptionIsLoggedThenHandedToThePreviousHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DiagnosticsLog log = new DiagnosticsLog(app);
        // A one-element array lets the lambda store the exception it was given.
        Throwable[] handedOn = new Throwable[1];
        // The last argument reappears as session=1b4e28ba in both files.
        CrashReporter reporter = new CrashReporter(app, (t, e) -> handedOn[0] = e, log, "1b4e28ba");
        IllegalStateException crash = new IllegalStateException("boom");

        reporter.uncaughtException(new Thread("worker-7"), crash);

        assertSame(crash, handedOn[0]);
        String summary = FileUtils.readText(log.logFile());
        // The stack text follows stack=, so only the part up to there is matched.
        assertTrue(summary, summary.contains("|Crash|ERROR|UNCAUGHT session=1b4e28ba thread=worker-7 type=java.lang.IllegalStateException message=boom stack="));
        String report = FileUtils.readText(log.lastCrashFile());
        assertTrue(report, report.startsWith("session=1b4e28ba\n"));
        assertTrue(report, report.contains("message=boom"));
    }
}
