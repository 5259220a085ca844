package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * The name HandlerLayout of PlaybackScreens (compose-ui's Popup body), aliased into it by a
 * single-type import; in Kotlin, as MeasurePolicy's measure takes a value class Java can't implement.
 */
class PlaybackScreensLayout private constructor() {
    /** The shape of Popup's private measure policy over the PopupLayout (not in the first commit). */
    class HandlerLayout(handler: PlaybackScreensShapes.Handler, direction: LayoutDirection) : PlaybackScreensShapes.LayoutPolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            throw UnsupportedOperationException("Popup's measure policy is not in the first commit")
    }
}
