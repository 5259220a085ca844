package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** A Compose MutableState under the first commit's names for it (w22, MutableState, MutableState3, MutableValue, StateCell, MutableCell, WritableState): reads and writes go to the real state. */
public final class StateView implements w22, unnamed.MutableState, MutableState3, MutableValue, StateCell, MutableCell, WritableState {
    public final MutableState real;

    public StateView(MutableState real) {
        this.real = real;
    }

    /** mutableStateOf(value) with the structural policy, as the view. */
    public static StateView of(Object value) {
        return new StateView(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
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
