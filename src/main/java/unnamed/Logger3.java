package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/**
 * The name Logger3 of the first commit's bodies: foundation's internal precondition helpers
 * (InlineClassHelperKt) as AnchorPositionProvider calls them. (RestoreCollectionFocusLambda and
 * RestoreDetailTrackFocusLambda map the name to the app's DiagnosticsLog by an import alias of their
 * own.)
 */
public interface Logger3 {
    /** throwIllegalStateExceptionForNullCheck: throws IllegalStateException with the message. */
    static void warn(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }
}
