package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;

/**
 * A composition's coroutine scope (Compose's createCompositionCoroutineScope) under the bodies'
 * names CoroutineScope and k10. It is remembered by the body, so the runtime's remember callbacks
 * go on to the real scope, which is cancelled when it leaves the composition.
 */
public final class CoroutineScopeView implements CoroutineScope, RememberObserver {
    public final kotlinx.coroutines.CoroutineScope real;

    public CoroutineScopeView(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        ((RememberObserver) real).onRemembered();
    }

    @Override
    public void onForgotten() {
        ((RememberObserver) real).onForgotten();
    }

    @Override
    public void onAbandoned() {
        ((RememberObserver) real).onAbandoned();
    }
}
