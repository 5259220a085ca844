/*
 * Wraps a Kotlin bound function reference so the app's no-argument Action can run a
 * PlayerViewModel method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument view-model method (index 0: PlayerViewModel::closeCollection). */
public final class MethodRefAction extends FunctionReferenceImpl implements Action {
    public final int index;

    public MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        // The superclass keeps the receiver, owner, name and signature.
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    /**
     * The receiver must be a PlayerViewModel, or the cast throws.
     */
    @Override
    public final Object invoke() {
        ((PlayerViewModel) this.receiver).closeCollection();
        return Unit.INSTANCE;
    }
}
