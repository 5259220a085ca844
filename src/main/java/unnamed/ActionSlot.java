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
 * scope, index) content.
 */
public final class ActionSlot implements Function2<Composer, Integer, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ActionSlot(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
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
