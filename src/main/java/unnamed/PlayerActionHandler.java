package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The completion handler of a cancelled recomposer runner job (SwitchLambda case 9, kind 6): the
 * shutdown cause keeps a non-cancellation failure of the runner as suppressed, and the state
 * becomes ShutDown.
 */
public final class PlayerActionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final RecomposerShape recomposer;
    public final Throwable cause;

    public PlayerActionHandler(int kind, RecomposerShape recomposer, Throwable cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        synchronized (recomposer.stateLock) {
            Throwable closeCause = cause;
            // A runner that failed with something other than cancellation adds that failure.
            if (closeCause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                closeCause.addSuppressed(runnerCause);
            }
            recomposer.cancelCause = closeCause;
            recomposer.state.setValue(WorkerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
