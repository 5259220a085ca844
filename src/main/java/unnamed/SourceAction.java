package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * The switch-source list's row actions (SourceListItem). Kind 1, the first row's "add source":
 * runs the add callback in the list's scope. Kind 2, "stop using": the source's cached entry is
 * dropped, so it is built again the next time.
 */
public final class SourceAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public SourceAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            Function0 add = (Function0) this.second;
            FlowUtils.launch((CoroutineScope) this.first, null, (scope, continuation) -> add.invoke(), 3);
        } else {
            ((Map) this.first).remove(this.second);
        }
        return Unit.INSTANCE;
    }
}
