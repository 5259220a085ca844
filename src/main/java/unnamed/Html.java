package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The StringBuilder and hash steps of Kotlin data class toString and hashCode.
 */
public final class Html {
    /** A layout node's key hash set through its setter ({@link nj0#y}), under DeletePlaylistDialog's name. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        nj0.y(hash, composer, setter, sameComposer);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder joinToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // "QUEUE_PLAY ..." log text: prefix, the first number, the middle label, the second number.
    public static String format(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** A Kotlin string template's concatenation of four parts. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The layout node's composite key hash, set as Updater.set sets it (only while inserting or when it changed). */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, NodeSetter setter, androidx.compose.runtime.Composer sameComposer) {
        ComposerHelper.set(setter, composer, Integer.valueOf(hash));
    }

    /**
     * Updater.set of a node's composite key hash (Compose's inline Layout): set while inserting or
     * when the key differs from the one remembered.
     */
    public static void setCompositeKey(int keyHash, androidx.compose.runtime.Composer composer, Updater setter, androidx.compose.runtime.Composer applyOn) {
        ComposerHelper.set(setter, applyOn, keyHash);
    }

    /** Kotlin's error(message): the IllegalStateException to throw (FloatValueCoroutine's requireNotNull). */
    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    /** DualSwitchFunction's drawing case: the scope draws its content (the blocks are the case's, which no body creates). */
    public static void drawContent(DrawScope2 scope, Lambda1 first, Lambda2 second) {
        scope.drawContent();
    }
}
