package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;

/** The name o5 of the first commit's bodies: a bring-into-view bounds provider, () -> Rect?, held. */
public final class o5 {
    public final Function0<Rect> real;

    public o5(Function0<Rect> real) {
        this.real = real;
    }

    /** invoke: the bounds as an rn2, or null. */
    public Object a() {
        Rect rect = real.invoke();
        return rect == null ? null : new rn2(rect);
    }
}
