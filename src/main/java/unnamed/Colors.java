package unnamed;

/** The name Colors of the first commit's bodies: Color(argb), packed. */
public final class Colors {
    private Colors() {
    }

    public static long fromInt(int argb) {
        return up1.b(argb);
    }

    public static long fromLong(long argb) {
        return up1.c(argb);
    }
}
