package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The name FloatValueMapper of the first commit's bodies: the ScrollScope a DefaultScrollableState
 * (SwipeSettleState) scrolls in: each scrollBy is the state's dispatchRawDelta (convertFloat).
 */
class FloatValueMapper(@JvmField val state: SettleHost) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = state.convertFloat(pixels)
}
