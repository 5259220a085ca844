package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The name MutexHolder of the first commit's bodies (SelectionActionModeHelper): a kotlinx Mutex, unlocked at first. */
public final class MutexHolder {
    public final Mutex real = MutexKt.Mutex(false);
}
