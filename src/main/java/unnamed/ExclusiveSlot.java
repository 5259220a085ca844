/*
 * Single-holder gate: accepts succeeds only while the slot is empty, atomically marking it LOCKED,
 * and createChildren clears it again and yields no children.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveSlot extends NodeFactory {
public final AtomicReference slot = new AtomicReference(null);

@Override
public final boolean accepts(SlotOwner request) {
LockRequest lockRequest = (LockRequest) request;
return this.slot.compareAndSet(null, Token.LOCKED);
}

@Override
public final Continuation[] createChildren(SlotOwner request) {
LockRequest lockRequest = (LockRequest) request;
this.slot.set(null);
return CloseUtils.EMPTY_ARRAY;
}
}
