package unnamed;

import android.app.Application;

/**
 * The app's default uncaught-exception handler: records the crash in the diagnostics log (the
 * last-crash file and a one-line summary), then hands the exception on to the handler that was
 * installed before it, which ends the process as usual.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Application app;
    public final Thread.UncaughtExceptionHandler previous;
    public final DiagnosticsLog log;
    public final String sessionId;

    public CrashReporter(Application app, Thread.UncaughtExceptionHandler previous, DiagnosticsLog log, String sessionId) {
        this.app = app;
        this.previous = previous;
        this.log = log;
        this.sessionId = sessionId;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.log.logCrash(this.sessionId, thread, throwable);
        } finally {
            // The previous handler gets the crash even when logging it failed.
            if (this.previous != null) {
                this.previous.uncaughtException(thread, throwable);
            }
        }
    }
}
