package unnamed;

import java.util.Date;

/** Texts of the app's screens. */
public final class UiExt {
    private UiExt() {
    }

    /** A log viewer row's second line: the entry's time, then its message. */
    public static String formatMessage(DiagnosticEntry entry) {
        return DiagnosticsLog.timestampFormat.format(new Date(entry.timeEpochMs)) + "  " + entry.message;
    }
}
