package unnamed;

/**
 * Kind decides how target and arg are cast. A mismatched pair throws ClassCastException inside
 * invoke.
 */
public final class ActionFunction implements Consumer2 {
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
                ((CancelableCall) target).cancel();
                return unit;

            case 2:
                Throwable cause2 = (Throwable) arg;
                ((HttpCall) target).dispose();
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
                float[] kernel = ((TransformMatrix) arg).values;
                ModifierNode node = (ModifierNode) target;
                // A detached node returns before any owner is looked up.
                if (!node.isAttached()) {
                    return unit;
                }
                NodeLookup.requireOwner(node).transformMatrix(node, kernel);
                return unit;

            case 0:
                Dimensions placeable = (Dimensions) target;
                PlacingScope.placeRelative((PlacingScope) arg, placeable, 0, 0);
                return unit;
        }
    }
}
