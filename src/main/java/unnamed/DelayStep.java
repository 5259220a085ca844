package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A frame callback of the focus steps that only waits for the frame (kinds 7, 8 and 14). */
public final class DelayStep implements Function1<Long, Unit> {
    public final int kind;

    public DelayStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
