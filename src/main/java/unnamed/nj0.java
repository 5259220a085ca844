package unnamed;

/** The StringBuilder steps Kotlin string templates compile to. */
public final class nj0 {
    private nj0() {
    }

    public static String u(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c + d + e, left open for more appends. */
    public static StringBuilder x(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
