package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Date;

/**
 * App helpers.
 */
public final class LambdaUtil {
    /** focusRequester(requester), under PlaylistDialogContent's name. */
    public static ModifierView focusRequester(Modifier modifier, lm0 requester) {
        return nl.s(modifier, requester);
    }

    /** One exported log line: "2024-05-01 12:00:00.000 [LEVEL] Tag: message". */
    public static String formatEntry(DiagnosticEntry entry) {
        return DiagnosticsLog.timestampFormat.format(new Date(entry.timeEpochMs)) + " [" + entry.level + "] " + entry.category + ": " + entry.message;
    }
}
