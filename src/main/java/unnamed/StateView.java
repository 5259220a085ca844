package unnamed;

import kotlin.jvm.functions.Function1;

/** A Compose MutableState under the first commit's names for it: every call goes to the real state. */
public final class StateView implements MutableState {
    public final androidx.compose.runtime.MutableState real;

    public StateView(androidx.compose.runtime.MutableState real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1 component2() {
        return real.component2();
    }
}
