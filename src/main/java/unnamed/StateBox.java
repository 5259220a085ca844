package unnamed;

import androidx.compose.runtime.MutableState;

/** A holder of a state that is set to Unit when it fires (IndexedAction's default case). */
public final class StateBox {
    public MutableState state;
}
