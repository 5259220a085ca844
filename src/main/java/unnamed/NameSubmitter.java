package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** The name NameSubmitter of the first commit's bodies: {@link rb1}. */
public final class NameSubmitter extends rb1 {
    public NameSubmitter(Function1 callback, MutableState state, int kind) {
        super(callback, state, kind);
    }
}
