package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/*
 * Compose layout objects under the first commit's names for them. Their interfaces have members
 * with mangled JVM names (Constraints and Dp are value classes), so the views are Kotlin: each
 * hands every member to the real object.
 */

/** An Arrangement.Vertical as ColorScheme. */
class ArrangementView(@JvmField val real: Arrangement.Vertical) : ColorScheme, Arrangement.Vertical by real

/**
 * The name Border of the first commit's bodies: Arrangement.spacedBy(space dp) for a Row or a
 * Column. The second argument is the release build's alignment lambda (Logger5 case 1); it puts
 * the children from the start, as spacedBy alone does.
 */
open class Border(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
