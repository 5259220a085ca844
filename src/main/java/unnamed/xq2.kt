package unnamed

import androidx.compose.foundation.layout.Arrangement

/** The name xq2 of the first commit's bodies: Arrangement's Start and Top. */
object xq2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
}
