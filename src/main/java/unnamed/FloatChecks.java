package unnamed;

/** A float's nearness to zero as foundation's scroll code tests it (|x| < 0.5). */
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
