package unnamed

import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.Transactor

/*
 * What SetLoadCoroutine (the lambdas of Room's TriggerBasedInvalidationTracker.notifyInvalidation)
 * names. It reads Room's Transactor under the names isLoaded (inTransaction) and load
 * (withTransaction); these hand on to it.
 */

/** Transactor.inTransaction under SetLoadCoroutine's name. */
suspend fun Transactor.isLoaded(): Boolean = inTransaction()

/** Transactor.withTransaction under SetLoadCoroutine's name. */
suspend fun <R> Transactor.load(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R =
    withTransaction(type, block)

/**
 * The shape of Room's TriggerBasedInvalidationTracker as SetLoadCoroutine reads it: load is its
 * private checkInvalidatedTables, whose body is not in the first commit.
 */
class TableTracker {
    suspend fun load(connection: PooledConnection): Set<String> =
        throw UnsupportedOperationException("TriggerBasedInvalidationTracker.checkInvalidatedTables is private to Room")
}
