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

    /**
     * Updater.set of a node's composite key hash (Compose's inline Layout): set while inserting or
     * when the key differs from the one remembered.
     */
    public static void setCompositeKey(int keyHash, androidx.compose.runtime.Composer composer, Updater setter, androidx.compose.runtime.Composer applyOn) {
        ComposerHelper.set(setter, applyOn, keyHash);
    }
}
