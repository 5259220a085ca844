/*
 * Checks what the manifest's BrirovikApplication writes to its log file as it starts, trims memory
 * and meets a previous crash exit, reading the file afresh for each assertion. Robolectric runs
 * onCreate once before each test, so the first test only inspects that run. The crash test adds
 * its exit record and then calls onCreate twice itself.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import unnamed.CrashReporter;
import unnamed.FileUtils;

import static org.robolectric.Shadows.shadowOf;

/** Robolectric starts the real Application named in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    private static String logText(BrirovikApplication app) {
        return FileUtils.readText(app.getLogger().logFile());
    }

    @Test
    public void onCreateLogsTheSessionStartAndInstallsTheCrashReporter() {
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();

        String log = logText(app);
        // (?s) lets .* span newlines so the line may sit anywhere in the log; the id is eight
        // lowercase hex digits or hyphens, and the pid must be this process's.
        assertTrue(log, log.matches("(?s).*\\|Lifecycle\\|INFO\\|APP_SESSION start id=[0-9a-f-]{8} pid=" + android.os.Process.myPid() + " version=.*"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
    }

    @Test
    public void aCrashExitIsLoggedAsErrorOnceAndItsTimestampStored() {
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();
        ShadowActivityManager activityManager = shadowOf(app.getSystemService(ActivityManager.class));
        ApplicationExitInfo crash = ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(5_000L).setDescription("boom").build();
        activityManager.addApplicationExitInfo(crash);

        app.onCreate();
        app.onCreate();

        String log = logText(app);
        // Splitting with limit -1 keeps trailing pieces, so pieces minus one counts occurrences:
        // two onCreate calls must log the exit once, and its timestamp 5000 must be stored.
        assertEquals(log, 1, log.split("\\|Exit\\|ERROR\\|previous-process reason=CRASH ", -1).length - 1);
        assertEquals(5_000L, app.getSharedPreferences("diagnostics", Context.MODE_PRIVATE).getLong("last_exit_timestamp", 0L));
    }

    @Test
    public void trimBelowLevel10OnlyLogsAndFrom10ItSnapshotsAndTrims() {
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();

        // Level 5 is under 10, so there is no snapshot and no trim controller; 15 is over it, so
        // both appear.
        app.onTrimMemory(5);
        assertFalse(logText(app).contains("reason=trim-5"));
        assertFalse(app.trimController.isInitialized());

        app.onTrimMemory(15);
        assertTrue(logText(app).contains("|Memory|WARN|snapshot reason=trim-15 "));
        assertTrue(app.trimController.isInitialized());
    }
}
