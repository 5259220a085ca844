/*
 * Base class for Kotlin-style function objects: getArity always returns 1, and toString renders
 * the object as a lambda through Kotlin reflection.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class PrioritizedItem implements FunctionBase, Serializable {
    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
