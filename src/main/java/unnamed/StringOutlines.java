package unnamed;

/** String concatenations that R8 outlined into shared methods. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** a + b + c + d + e, left open for more appends. */
    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
