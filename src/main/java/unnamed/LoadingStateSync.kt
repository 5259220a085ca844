/*
 * Copies state into painter's value. When state is false, painter still holds true or listener is
 * positive, it first waits a frame, fetches a token from scope, waits another frame and looks the
 * token up, and only then writes.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class LoadingStateSync(
    private val state: Boolean,
    private val listener: Int,
    private val scope: SourceCache,
    private val modifier: DisplayText?,
    private val painter: StateHolder,
) {
    suspend operator fun invoke(requestKey: CoroutineScope) {
        // && binds tighter than ||, so this returns at once when state is true, or when painter is
        // already false and listener is zero or less.
        if (state || !(painter.value as Boolean) && listener <= 0) {
            painter.value = state
            return
        }
        // Waits one frame before and one after fetching the token.
        withFrameNanos { }
        val token = scope.fetchToken()
        withFrameNanos { }
        if (token != null && !StringUtils.isEmpty(scope.lookup(token))) {
            val current = modifier
            if (current != null) {
                StringUtils.isEmpty(current)
            }
        }
        painter.value = state
    }
}
