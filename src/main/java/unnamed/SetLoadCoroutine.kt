/*
 * Loads a Room transactor's tracked data inside an IMMEDIATE transaction through the owner's load.
 * An already-loaded transactor or an SQLException gives an empty set.
 */
package unnamed

import android.database.SQLException
import androidx.room.PooledConnection as SourceId
import androidx.room.Transactor as QueueEntry
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode

internal class SetLoadCoroutine(
    private val owner: TableTracker
) {
    suspend fun invokeLoad(wb: SourceId) = owner.load(wb)

    suspend fun invokeSetLoad(gf: QueueEntry): Set<String> {
        if (gf.isLoaded()) return emptySet()
        return try {
            // The transaction's connection is passed to invokeLoad as the receiver.
            gf.load(TransactionMode.IMMEDIATE) { invokeLoad(this) }
        } catch (_: SQLException) {
            emptySet()
        }
    }
}
