package unnamed;

/**
 * String templates.
 */
public final class StringConcat {
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
