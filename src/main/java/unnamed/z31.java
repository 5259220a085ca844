package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.jvm.functions.Function1;

/**
 * The name z31 of the first commit's bodies: a text field's KeyboardActions. The bodies give the
 * Done action, a second action and the mask of those left at their default (62: all but Done).
 */
public final class z31 {
    public final KeyboardActions real;

    public z31(Function1 onDone, Function1 onGo, int defaults) {
        this.real = new KeyboardActions(onDone, (defaults & 2) != 0 ? null : onGo, null, null, null, null);
    }
}
