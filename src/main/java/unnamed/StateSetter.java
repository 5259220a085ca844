package unnamed;

import androidx.compose.runtime.MutableState;

/** The name StateSetter of the first commit's bodies: {@link StateAction} (tag 3 opens, tag 2 closes). */
public final class StateSetter extends StateAction {
    public StateSetter(int tag, MutableState state) {
        super(tag, state);
    }
}
