package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * The steps of Kotlin data class hashCode and toString.
 */
public final class HashUtils {
    /** One hashCode step: adds the field's hash (0 for null) and multiplies. */
    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** The toString of a two-field data class: the parts joined in order, null as "null". */
    public static String concat(String prefix, String first, String middle, String second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static void appendFields(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Kotlin's AutoCloseable.closeFinally with no earlier failure: closes the resource. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        resource.close();
    }

    /** A Row child's weight, filling its share (RowScope.weight). */
    public static DimensionSpec weight(float weight) {
        return ModifierView.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true));
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
