package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

/** Compose modifiers under the holder name the first commit's Now Playing body calls. */
public final class DataUtils {
    private DataUtils() {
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
