package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A frame callback of the focus steps that only waits for the frame (kind 9). */
public final class FrameStep implements Function1<Long, Unit> {
    public final int kind;

    public FrameStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
