@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/*
 * The names TimedAssignment (compose-foundation's delayed press: wait, emit the interaction, keep
 * it) reads through import aliases, since CallDispatcher and QueryRunner are Java classes of
 * other meanings there and Java declares no suspend function.
 */

/** CallDispatcher.delay of TimedAssignment: kotlinx's delay. */
object InteractionDelays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

/** QueryRunner.submit of TimedAssignment: MutableInteractionSource.emit. */
suspend fun MutableInteractionSource.submit(interaction: Interaction) = emit(interaction)

/** Timings.settleDelay of TimedAssignment: foundation's TapIndicationDelay. */
object Timings {
    val settleDelay: Long get() = TapIndicationDelay
}

/** The shape of the unidentified node TimedAssignment stores the emitted interaction on. */
class ItemTarget {
    @JvmField var primaryHandler: NoOpHandler? = null
    @JvmField var secondaryHandler: NoOpHandler? = null
}
