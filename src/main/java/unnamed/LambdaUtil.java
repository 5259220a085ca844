package unnamed;

import java.util.Date;

/**
 * App helpers.
 */
public final class LambdaUtil {
    /** One exported log line: "2024-05-01 12:00:00.000 [LEVEL] Tag: message". */
    public static String formatEntry(DiagnosticEntry entry) {
        return DiagnosticsLog.timestampFormat.format(new Date(entry.timeEpochMs)) + " [" + entry.level + "] " + entry.category + ": " + entry.message;
    }

    /** focusRequester(requester): the element that requester focuses. */
    public static ModifierView onClick(androidx.compose.ui.Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ModifierView.real(modifier), requester.real));
    }
}
