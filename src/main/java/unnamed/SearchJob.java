package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shape of the clickable node's private cancel-press coroutine, for ResumeContinuation case 0:
 * reports a press dropped on focus loss as cancelled (kind 0 for a key press, 1 for the current
 * press).
 */
public final class SearchJob implements Function2<Object, Object, Object> {
    public final SearchController controller;
    public final Interaction item;
    public final int kind;

    public SearchJob(SearchController controller, Interaction item, Continuation continuation, int kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.controller.source != null && this.item instanceof PressInteraction.Press) {
            return this.controller.source.emit(new PressInteraction.Cancel((PressInteraction.Press) this.item), (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
