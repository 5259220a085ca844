package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The shape of a library's private update queue, for InvokeTask case 24: updates waiting to be applied. */
public final class UpdateQueue {
    public final List<QueuedUpdate> pending = new ArrayList<>();
}
