package unnamed;

import androidx.compose.runtime.MutableState;

/** The name TextUpdater of the first commit's bodies: {@link oa}, a text field's edit written into its state. */
public final class TextUpdater extends oa {
    public TextUpdater(int kind, MutableState state) {
        super(kind, state);
    }
}
