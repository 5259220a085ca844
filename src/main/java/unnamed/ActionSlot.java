package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Bridge: a composable lambda `(Composer, Int) -> Unit`, the runtime's own ComposableLambda
 * (androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance) around block.
 */
public final class ActionSlot implements Function2<Composer, Integer, Object> {
    public final ComposableLambda lambda;

    public ActionSlot(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return this.lambda.invoke(composer, changed);
    }
}
