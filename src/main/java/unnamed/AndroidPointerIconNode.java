package unnamed;

import android.view.View;

/** The shape of the pointer-icon host node as PointerHoverIconModifier reads it: the view whose pointer icon it sets. */
public abstract class AndroidPointerIconNode implements PointerIconHost {
    public View view;
}
