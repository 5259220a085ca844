/*
 * Binds a text input session to view while a coroutine runs. collect creates the session from the
 * request, stores it in pendingJob and binds it through state. It then suspends until cancelled,
 * and on the way out clears pendingJob.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import unnamed.TextInputSessionBinder as SourceId
import unnamed.TextInputSessionRequest as SessionRequest

class ViewFlowCollector(
    val view: View,
    val state: SourceId,
    val scope: CoroutineScope
) : CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    suspend fun collect(request: SessionRequest): Nothing {
        val createSession = { request.createSession(this) }
        val runSession: suspend (Any?) -> Unit = { session -> state.bind(view, session) }
        return coroutineScope {
            // The running session is kept in pendingJob until this scope is cancelled.
            val session = createSession()
            pendingJob.set(session)
            try {
                runSession(session)
                awaitCancellation()
            } finally {
                // compareAndSet clears only this call's session, leaving a newer one stored by a
                // later collect in place.
                pendingJob.compareAndSet(session, null)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
