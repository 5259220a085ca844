package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as QueryRunner
import unnamed.InteractionDelays as CallDispatcher

/**
 * Waits a short delay, hands the value to the source, then stores it on the target:
 * mode 0 sets the primary handler, any other mode the secondary one.
 */
internal class TimedAssignment(
    private val source: QueryRunner,
    private val value: NoOpHandler,
    private val target: ItemTarget,
    private val mode: Int,
) {
    suspend fun run() {
        CallDispatcher.delay(Timings.settleDelay)
        // The target changes only after submit returns; if submit throws, neither handler is set.
        source.submit(value)
        if (mode == 0) target.primaryHandler = value else target.secondaryHandler = value
    }
}
