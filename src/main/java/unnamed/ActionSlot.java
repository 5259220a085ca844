package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Bridge: a composable lambda `(Composer, Int) -> Unit`, the runtime's own ComposableLambda
 * (androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance) around block;
 * also with one or two leading arguments, as a lazy list's item (item scope) and items (item
 * scope, index) content. The block gets the composer as the first commit's bodies see it
 * (Composer.of: the runtime's composer under their names), which the Kotlin bodies take as it is.
 */
public final class ActionSlot implements Function2<Composer, Integer, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ActionSlot(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Viewed(block));
    }

    /**
     * The block, handed the composer's view (unnamed.Composer) in place of the runtime's composer.
     * Its arity is the block's (the runtime's cast to a function type asks for it).
     */
    private static final class Viewed implements kotlin.jvm.internal.FunctionBase<Object>, Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
        private final Object block;
        private final int arity;

        Viewed(Object block) {
            this.block = block;
            this.arity = block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(unnamed.Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(scope, unnamed.Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return ((Function4) block).invoke(scope, index, unnamed.Composer.of(composer), changed);
        }
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return this.lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return this.lambda.invoke(scope, index, (Composer) composer, (Integer) changed);
    }
}
