package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The name rb1 of the first commit's bodies: a form's submit button, which hands the text in its
 * state to the callback (kind 0 New Playlist's Create, kind 3 the add dialog's Create &amp; Add).
 */
public class rb1 implements Action {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public rb1(Function1 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.callback.invoke(this.state.getValue());
    }
}
