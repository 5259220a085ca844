/*
 * Shows a selection toolbar for an anchor view, serializing menu requests through a mutex. The
 * scope is created lazily on first use, and two further DelayedAction instances, indexed 1 and 2,
 * are kept as show and hide actions.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionActionModeHelper implements SelectionToolbar {
    /**
     * actionMode, callback and pendingRunnable start null and are the only mutable fields.
     */
    public ActionMode actionMode;
    public ActionModeCallback callback;
    public Runnable pendingRunnable;
    public final View anchorView;
    public final Consumer2 content;
    public final Action parentContext;
    public final MutexHolder mutex;
    public final LazyValue scope;
    public final DelayedAction showAction;
    public final DelayedAction hideAction;

    public SelectionActionModeHelper(View anchorView, Consumer2 content, Action parentContext) {
        this.anchorView = anchorView;
        this.content = content;
        this.parentContext = parentContext;
        this.mutex = new MutexHolder();
        this.scope = new LazyValue(new DelayedAction(this, 0));
        this.showAction = new DelayedAction(this, 1);
        this.hideAction = new DelayedAction(this, 2);
    }

    @Override
    public final Object showMenu(ToolbarRequest request, ContinuationBase continuation) {
        Object result = ListUtils.coroutineScope(new MutexTask(this.mutex, new MenuShowTask(this, request, null, 0), null, 3), continuation);
        // Returns the suspension marker when the task suspended; any other result is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
