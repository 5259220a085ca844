package unnamed;

/** A DpSize's sides (BoxScope.size): width in the high half, height in the low half, infinite when unbounded. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float heightOf(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static boolean hasBoundedWidth(long size) {
        return !Float.isInfinite(widthOf(size));
    }

    public static boolean hasBoundedHeight(long size) {
        return !Float.isInfinite(heightOf(size));
    }
}
