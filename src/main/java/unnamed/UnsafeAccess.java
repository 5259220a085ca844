package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** sun.misc.Unsafe as the first commit's copies of kotlinx internals read fields through it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The offset of a library class's field, or -1 where that class has no such field. */
    public static long offsetOf(String className, String fieldName) {
        try {
            return UNSAFE.objectFieldOffset(Class.forName(className).getDeclaredField(fieldName));
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }
}
