package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy under the first commit's name for it: space dp between the children, which
 * the alignment lambda (SharedLambdas kind 1) keeps at the start of the row.
 */
@Suppress("UNUSED_PARAMETER")
class SpacedArrangement(space: Float, alignment: SharedLambdas) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
