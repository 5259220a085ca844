/*
 * Wraps a Java Class as a Kotlin class-based declaration container that works without Kotlin
 * reflection. Names come from the public companion of Kotlin's ClassReference. Instance checks,
 * equality and hashing go through TypeUtils and a static table. The static block gives each Kotlin
 * FunctionN interface, from Function0 to Function22, its arity, so that isInstanceOf can test
 * lambdas by arity rather than with Class.isInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public static final Map FUNCTION_TYPE_IDS;
    public final Class jClass;

    static {
        Iterable classes = CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(classes));
        int i = 0;
        for (Object element : classes) {
            int i2 = i + 1;
            // The counter only goes negative once it passes Integer.MAX_VALUE, so the 23 classes
            // listed never reach this branch.
            if (i < 0) {
                CollectionsFactory.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) element;
            // Pairs each class with its position in the list, so Function3 maps to 3.
            arrayList.add(new FormField(cls, Integer.valueOf(i)));
            i = i2;
        }
        FUNCTION_TYPE_IDS = MapUtilsKt.toMap(arrayList);
    }

    public ClassReference(Class cls) {
        // Calling getClass() on a null argument throws a NullPointerException before the field is
        // set.
        cls.getClass();
        this.jClass = cls;
    }

    @Override // unnamed.ClassProvider
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getClassName() {
        // The name maps are private in Kotlin's ClassReference: its public companion gives the name.
        return kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(this.jClass);
    }

    public final String getSimpleName() {
        // The name maps are private in Kotlin's ClassReference: its public companion gives the name.
        return kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(this.jClass);
    }

    public final boolean isInstanceOf(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        Map map = FUNCTION_TYPE_IDS;
        map.getClass();
        Integer num = (Integer) map.get(cls);
        // A function interface is tested by arity: for Function2, any obj that TypeIntrinsics
        // reports as a function of arity 2 passes.
        if (num != null) {
            return TypeIntrinsics.isFunctionOfArity(obj, num.intValue());
        }
        // Class.isInstance is false for every object when the class is primitive, such as
        // int.class, so the class is first replaced with what TypeUtils.javaObjectType returns for
        // its Kotlin class.
        if (cls.isPrimitive()) {
            cls = TypeUtils.javaObjectType(ClassReference2.kotlinClassOf(cls));
        }
        return cls.isInstance(obj);
    }

    // No Kotlin reflection here, as in the real ClassReference.
    @Override
    public final Collection getMembers() { throw new KotlinReflectionNotSupportedError(); }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal when TypeUtils.javaObjectType gives equal results for both, and
        // hashCode uses the same value, so the two stay consistent.
        return (obj instanceof ClassReference) && TypeUtils.javaObjectType(this).equals(TypeUtils.javaObjectType((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        return TypeUtils.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
