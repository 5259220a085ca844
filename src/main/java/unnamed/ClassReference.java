package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ClassProvider {
    /**
     * Maps each function interface to its list position. isInstanceOf passes that position as the
     * arity, so the list order must not change.
     */
    public static final Map FUNCTION_TYPE_IDS;
    public final Class jClass;

    static {
        Iterable classes = CollectionsFactory.asList(new Class[]{Action.class, AppLogger.class, SuspendFunction2.class, ComposableContent.class, Function4Lambda.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(classes));
        int i = 0;
        for (Object element : classes) {
            int i2 = i + 1;
            // Guards the index counter against overflow before it is stored.
            if (i < 0) {
                CollectionsFactory.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) element;
            arrayList.add(new FormField(cls, Integer.valueOf(i)));
            i = i2;
        }
        FUNCTION_TYPE_IDS = MapUtilsKt.toMap(arrayList);
    }

    public ClassReference(Class cls) {
        cls.getClass();
        this.jClass = cls;
    }

    @Override // unnamed.ClassProvider
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getClassName() {
        Class cls = this.jClass;
        cls.getClass();
        // Anonymous and local classes have no qualified name, so null is returned.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String kotlinName = Token.qualifiedNameOf(cls.getName());
            // A name found by qualifiedNameOf takes precedence over the Java canonical name.
            return kotlinName == null ? cls.getCanonicalName() : kotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        String arrayName = null;
        // Only primitive component types get a specific array name. Object arrays, and primitives
        // with no mapped name, fall back to "kotlin.Array".
        if (componentType.isPrimitive()) {
            String componentName = Token.qualifiedNameOf(componentType.getName());
            arrayName = componentName != null ? componentName.concat("Array") : null;
        }
        return arrayName == null ? "kotlin.Array" : arrayName;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (!cls.isLocalClass()) {
            if (!cls.isArray()) {
                String kotlinName = Token.simpleNameOf(cls.getName());
                return kotlinName == null ? cls.getSimpleName() : kotlinName;
            }
            Class<?> componentType = cls.getComponentType();
            String arrayName = null;
            if (componentType.isPrimitive()) {
                String componentName = Token.simpleNameOf(componentType.getName());
                arrayName = componentName != null ? componentName.concat("Array") : null;
            }
            return arrayName == null ? "Array" : arrayName;
        }
        // For a local class, drop an "enclosingName$" prefix when the simple name carries one;
        // otherwise keep the simple name.
        String simpleName = cls.getSimpleName();
        Method enclosingMethod = cls.getEnclosingMethod();
        if (enclosingMethod != null) {
            return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
        }
        Constructor enclosingConstructor = cls.getEnclosingConstructor();
        if (enclosingConstructor != null) {
            return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
        }
        // With neither an enclosing method nor a constructor, take the text after the first '$',
        // or the whole name when there is none.
        int i = StringUtils.indexOf(simpleName, '$', 0, 6);
        return i == -1 ? simpleName : simpleName.substring(i + 1, simpleName.length());
    }

    public final boolean isInstanceOf(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        Map map = FUNCTION_TYPE_IDS;
        map.getClass();
        Integer num = (Integer) map.get(cls);
        // Function interfaces are matched by arity, not by Class.isInstance.
        if (num != null) {
            return CallDispatcher.isFunctionOfArity(num.intValue(), obj);
        }
        // A primitive Class never matches an instance, so its object type is checked instead.
        if (cls.isPrimitive()) {
            cls = TypeUtils.javaObjectType(ClassReference2.kotlinClassOf(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both sides are compared through javaObjectType, and hashCode uses the same value, so
        // equal references hash alike.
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
