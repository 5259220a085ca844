package unnamed;

/** Kotlin data-class hashCode steps that the first commit's copies call out of line. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** One step of a data class's hash: adds the float's hash to the running result, then multiplies. */
    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.floatToIntBits(value)) * multiplier;
    }
}
