package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) as the bodies build it (a HorizontalOrVertical): the real one does
 * the arranging. In Kotlin because the interface's spacing is a Dp.
 */
class SpacedArrangement(space: Float, @JvmField val alignment: AlignmentSpec) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
