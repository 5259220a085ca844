package unnamed;

/**
 * The StringBuilder and hash steps of Kotlin data class toString and hashCode.
 */
public final class Html {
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
        ComposerHelper.set(setter.real, composer, Integer.valueOf(hash));
    }
}
