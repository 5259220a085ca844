package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/** The name Assert of the first commit's bodies: compose-ui's internal precondition helpers. */
public final class Assert {
    private Assert() {
    }

    /** throwIllegalStateException: throws IllegalStateException with the message. */
    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
