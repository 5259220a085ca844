package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The frame callback of the focus step that tries the focus: it only waits for the frame. */
public final class LoadAction {
    public static final Function1<Long, Unit> FRAME_CALLBACK = frameTimeNanos -> Unit.INSTANCE;

    private LoadAction() {
    }
}
