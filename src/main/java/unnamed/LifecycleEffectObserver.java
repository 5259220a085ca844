package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The observer of lifecycle-runtime-compose's LifecycleStartEffect (private there), for
 * ActionHandler case 10: on start the effect runs in its scope and its result is kept; on stop
 * that result's stop block runs.
 */
public final class LifecycleEffectObserver implements LifecycleEventObserver {
    public final Object scope;
    public final Ref.ObjectRef result;
    public final Function1 effects;

    public LifecycleEffectObserver(Object scope, Ref.ObjectRef result, Function1 effects) {
        this.scope = scope;
        this.result = result;
        this.effects = effects;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.result.element = this.effects.invoke(this.scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            Object started = this.result.element;
            if (started != null) {
                ((LifecycleStopOrDisposeEffectResult) started).runStopOrDisposeEffect();
            }
            this.result.element = null;
        }
    }
}
