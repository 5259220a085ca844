package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import okhttp3.Call;

/**
 * Kind decides how target and arg are cast. A mismatched pair throws ClassCastException inside
 * invoke.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // In kinds 1 to 3 the argument is a Throwable. Only kind 3 passes it on.
            case 1:
                Throwable cause1 = (Throwable) arg;
                ((Call) target).cancel();
                return unit;

            case 2:
                Throwable cause2 = (Throwable) arg;
                ((DisposableHandle) target).dispose();
                return unit;

            case 3:
                Throwable cause3 = (Throwable) arg;
                CallbackHolder tracker = (CallbackHolder) target;
                PendingCallback op = tracker.pending;
                if (op != null) {
                    op.fail(cause3);
                }
                // Cleared even when nothing was pending, so a stored callback is failed at most
                // once.
                tracker.pending = null;
                return unit;

            // Default sits before case 0, but Java still matches case 0 first.
            default:
                float[] kernel = ((Matrix) arg).getValues();
                Modifier.Node node = (Modifier.Node) target;
                // A detached node returns before any owner is looked up.
                if (!node.isAttached()) {
                    return unit;
                }
                NodeLookup.transformToScreen(node, kernel);
                return unit;

            case 0:
                Placeable placeable = (Placeable) target;
                ((Placeable.PlacementScope) arg).placeRelative(placeable, 0, 0, 0.0F);
                return unit;
        }
    }

    /** The shape of a library's private holder of one pending callback, for case 3. */
    public static final class CallbackHolder {
        /** The callback still waiting for a result, or null once it has been failed or completed. */
        public PendingCallback pending;
    }

    /** The shape of a library's private pending callback, for case 3: fails it with a cause. */
    public interface PendingCallback {
        void fail(Throwable cause);
    }
}
