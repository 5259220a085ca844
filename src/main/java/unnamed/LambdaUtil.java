package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.Modifier;
import java.util.Date;

/**
 * App helpers.
 */
public final class LambdaUtil {
    /** One exported log line: "2024-05-01 12:00:00.000 [LEVEL] Tag: message". */
    public static String formatEntry(DiagnosticEntry entry) {
        return DiagnosticsLog.timestampFormat.format(new Date(entry.timeEpochMs)) + " [" + entry.level + "] " + entry.category + ": " + entry.message;
    }

    /** Modifier.focusRequester with the requester CollectionCallback holds (withCallback / attach). */
    public static DimensionSpec attach(Modifier modifier, CollectionCallback requester) {
        return withCallback(modifier, requester);
    }

    public static DimensionSpec withCallback(Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(modifier, requester.real));
    }
}
