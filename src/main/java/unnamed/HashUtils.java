package unnamed;

/**
 * The step of a Kotlin data class hashCode: adds the field's hash (0 for null) and multiplies.
 */
public final class HashUtils {
    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
