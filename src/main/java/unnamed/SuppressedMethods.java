/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, at class
 * initialization, leaving each field null when no match is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            } else {
                method = methods[i];
                if (Checks.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    // Only an addSuppressed taking exactly one Throwable parameter matches, while
                    // getSuppressed below is matched by name alone and the first hit wins.
                    if (Checks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
        }
        addSuppressedMethod = method;
        Method found = null;
        for (Method method2 : methods) {
            if (Checks.areEqual(method2.getName(), "getSuppressed")) {
                found = method2;
                break;
            }
        }
        getSuppressedMethod = found;
    }
}
