/*
 * Minimal Kotlin class container around a Java Class. It returns that class, compares and hashes
 * by it, and throws KotlinReflectionNotSupportedError when members are requested.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class JavaClassReference implements ClassBasedDeclarationContainer {
    public final Class targetClass;

    public JavaClassReference(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public final Class getJClass() {
        return this.targetClass;
    }

    // No Kotlin reflection here, as in the real ClassReference.
    @Override
    public final Collection getMembers() { throw new KotlinReflectionNotSupportedError(); }

    @Override
    public final boolean equals(Object other) {
        // Two references are equal exactly when they wrap equal Class objects, which keeps equals
        // consistent with hashCode.
        if(other instanceof JavaClassReference && this.targetClass.equals(((JavaClassReference)other).targetClass)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.targetClass.hashCode();
    }

    @Override
    public final String toString() {
        // The class's own text gets a suffix marking that Kotlin reflection is not available.
        return this.targetClass.toString() + " (Kotlin reflection is not available)";
    }
}
