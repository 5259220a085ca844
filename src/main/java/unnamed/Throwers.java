/*
 * Holds static helpers that build a message by concatenating their arguments and then throw, so
 * each one returns void yet never returns normally. An instance also serves three small
 * interfaces: c returns its input unchanged, accept calls b.a() on the xr2 it is given, and a
 * wraps an ic in a kf3 with r72.a.
 */
package unnamed;

import java.io.IOException;

public final class Throwers implements pa0, xy, tl3 {
    public static final int NONE = 0;

    public final int value;

    public Throwers(int i) {
        value = i;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwIllegalStateWithCode(String prefix, int code) {
        String msg = prefix + code;

        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgumentWithValues(String str, long j, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(j).append(obj).toString());
    }

    public static void throwIllegalArgumentWithPair(String value1, Object key, Object value) {
        throw new IllegalArgumentException(
            value1 +
            key +
            value
        );
    }

    public static void throwIllegalArgumentWithQuad(String a, Object b, Object c, Object d, Object e) {
        throw new IllegalArgumentException(a + b + c + d + e);
    }

    public static void throwRuntime(String str, Object obj, Throwable e) {
        throw new RuntimeException(str + obj, e);
    }

    /**
     * The index is appended to the caller's own builder, so that builder is already changed when
     * the exception leaves.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int i) {
        builder.append(i);

        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIo(Object obj, String str) {
        // IOException is thrown without being declared
        throw sneakyThrow(new IOException(str + obj));
    }

    public static void throwIllegalStateWithIndex(String str, int i) {
        throw new IllegalStateException(str + i);
    }

    @Override
    public kf3 a(ic icVar) {
        return new kf3(icVar, r72.a);
    }

    @Override
    public void accept(Object t) {
        ((xr2) t).b.a();
    }

    @Override
    public double c(double x) {
        return x;
    }

    /**
     * Erasure turns the cast to T into a no-op, so a checked exception leaves without being
     * declared. The RuntimeException return type is never produced, but it lets callers write
     * throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
