package unnamed;

import androidx.compose.runtime.MutableState;

/** A selectable item's selected and focused states, for InvokeTask case 9 (drawn highlighted while either is true). */
public final class Selection {
    public MutableState selected;
    public MutableState focused;
}
