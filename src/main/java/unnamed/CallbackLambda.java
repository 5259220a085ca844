package unnamed;

import kotlin.Unit;

/**
 * A D-pad move of the first commit's bodies (MusicContentLambda's buttons, kinds 5, 10 to 13): the
 * focus goes to the element the requester is on.
 */
public final class CallbackLambda implements Action {
    public final CollectionCallback target;
    public final int kind;

    public CallbackLambda(CollectionCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.target.requestFocus();
        return Unit.INSTANCE;
    }
}
