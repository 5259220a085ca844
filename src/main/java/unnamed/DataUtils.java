package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The name DataUtils of the first commit's bodies: clip(shape) ({@link oi#k}). */
public final class DataUtils {
    private DataUtils() {
    }

    public static ModifierView clip(Modifier modifier, Shape shape) {
        return oi.k(modifier, shape);
    }

    /**
     * focusProperties: the lambda is handed a Sink that takes the focus requester Down goes to
     * (InvokeTask case 22 hands it the play button's while the controls show).
     */
    @SuppressWarnings("unchecked")
    public static ModifierView attach(Modifier modifier, Formatters2 properties) {
        return ModifierView.of(FocusPropertiesKt.focusProperties(ModifierView.real(modifier), focus -> {
            properties.invoke((Sink) target -> focus.setDown(((CollectionCallback) target).real));
            return Unit.INSTANCE;
        }));
    }

    /** clip(shape). */
    public static ModifierView clipWith(Modifier modifier, Shape shape) {
        return ModifierView.of(ClipKt.clip(ModifierView.real(modifier), shape));
    }
}
