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
}
