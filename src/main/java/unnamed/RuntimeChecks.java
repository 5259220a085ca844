package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/** The name RuntimeChecks of the first commit's bodies: foundation's internal precondition helpers. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** throwIllegalStateException: throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
