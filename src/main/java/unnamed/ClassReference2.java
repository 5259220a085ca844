package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Bridge to Kotlin's Reflection: the KClass for a Java class.
 */
public final class ClassReference2 {
    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass kotlinClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
