package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * A real Compose MutableState seen under the first commit's names for it (MutableState3, MutableValue): every
 * call goes to the state it holds, so reads and writes are the real snapshot state's.
 */
public final class StateView<T> implements MutableState3<T>, MutableValue<T> {
    public final MutableState<T> real;

    public StateView(MutableState<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return this.real.getValue();
    }

    @Override
    public void setValue(T value) {
        this.real.setValue(value);
    }

    @Override
    public T component1() {
        return this.real.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return this.real.component2();
    }
}
