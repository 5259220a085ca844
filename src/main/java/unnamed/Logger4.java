package unnamed;

import okhttp3.internal.platform.Platform;

/** OkHttp's internal Platform (public in its bytecode) under the name Logger4: its leak warning. */
public final class Logger4 {
    public static final Logger4 instance = new Logger4();

    private Logger4() {
    }

    public void logLeakWarning(Object stackTrace, String message) {
        Platform.get().logCloseableLeak(message, stackTrace);
    }
}
