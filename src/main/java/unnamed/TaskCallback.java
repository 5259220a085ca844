package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged () -> R lambdas of the Compose pieces, by kind. Kind 4 (TaskRunner, foundation's
 * BringIntoViewRequesterImpl) gives the rect a requester asks its nodes to bring into view.
 */
public final class TaskCallback implements Function0 {
    public final int kind;
    public final Object captured;

    public TaskCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return captured;
        }
        throw new UnsupportedOperationException("TaskCallback kind " + kind + " is not in the first commit");
    }
}
