package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * The name PaddingSpec of the first commit's bodies: compose-foundation's
 * PaddingValues(start, top, end, bottom), given in dp.
 */
data class PaddingSpec(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
