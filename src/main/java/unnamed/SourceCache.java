package unnamed;

/**
 * The home cards' focus tracker, handed through the home rows to their cards. No tracker is made
 * yet: the rows get null, and the card key handler then logs the shelf and key alone.
 */
public final class SourceCache {
    /** ProbeContinuation case 4: the bytes of the document at uri, read through the content resolver. */
    public static Object load(Object resolver, Object uri) {
        try (java.io.InputStream in = ((android.content.ContentResolver) resolver).openInputStream((android.net.Uri) uri)) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            // Thrown on as Kotlin throws it (unchecked).
            LxResolve.throwOnFailure(new Failure2(e));
            return null;
        }
    }
}
