package unnamed;

import androidx.room.Transactor;

/**
 * The name ContextOwner of OwnerContextElement (Room's ConnectionElement): the pooled connection
 * the element carries through a coroutine's context, Room's PooledConnectionImpl, a Transactor.
 */
public interface ContextOwner extends Transactor {
}
