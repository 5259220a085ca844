package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** The view of a real Compose MutableState under the first commit's names w22 and WritableState: every call goes to the real state. */
public final class MutableStateView implements w22, WritableState {
    public final MutableState real;

    public MutableStateView(MutableState real) {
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

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof MutableStateView ? ((MutableStateView) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
