package unnamed

import android.view.View

/**
 * The shapes of what ViewFlowCollector (compose-ui's platform text-input session: it starts an
 * input method session and keeps it until cancelled) calls under its names (import aliases there),
 * receivers not identified in compose-ui 1.9.4, whose session runs otherwise: the request that
 * creates the session for the scope (SessionRequest there), and the handler that binds the view to
 * it (SourceId there).
 */
interface TextInputSessionRequest {
    fun createSession(scope: Any): Any?
}

interface TextInputSessionBinder {
    suspend fun bind(view: View, session: Any?)
}
