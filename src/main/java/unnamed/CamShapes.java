/*
 * Reaches members of other packages by reflection. Each helper looks a member up by name, lifts
 * Java access checks with setAccessible, then reads or calls it. Any lookup or access failure
 * comes back as an unchecked IllegalStateException wrapping the cause.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads androidx.core's package-private colour-appearance tables (CamUtils, ViewingConditions),
 * which the first commit's Cam16Color copies: ViewingConditions and LambdaUtil's tables hand on
 * to them.
 */
final class CamShapes {
    private CamShapes() {
    }

    static Object staticField(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            // Passing null as the target only works for a static field; an instance field name
            // would throw NullPointerException here, which is not wrapped.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object field(Object target, String name) {
        try {
            // getDeclaredField searches only the target's exact runtime class, so a field declared
            // in a superclass ends in IllegalStateException.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CamUtils.linearized(component): an sRGB component (0-255) linearised, 0-100. */
    static float linearized(int component) {
        try {
            Method method = Class.forName("androidx.core.content.res.CamUtils").getDeclaredMethod("linearized", int.class);
            method.setAccessible(true);
            // The component is boxed to Integer for the int parameter, and the boxed Float result
            // is unboxed.
            return (Float) method.invoke(null, component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
