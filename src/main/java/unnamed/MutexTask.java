package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The name MutexTask of the first commit's bodies (SelectionActionModeHelper.showMenu): the
 * coroutineScope block that runs a task under a mutex; the merged lambda's body is not in the
 * first commit, so running it throws.
 */
public final class MutexTask implements Function2 {
    public final MutexHolder mutex;
    public final MenuShowTask task;
    public final int kind;

    public MutexTask(MutexHolder mutex, MenuShowTask task, Object completion, int kind) {
        this.mutex = mutex;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SelectionActionModeHelper's menu task is not in the first commit");
    }
}
