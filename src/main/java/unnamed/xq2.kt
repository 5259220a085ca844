package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * The name xq2 of the first commit's bodies: Arrangement's Start (a), Top (b), SpaceEvenly (d, the
 * menu row's) and SpaceBetween (e), each held as {@link dd}; the measure policies (dt, kr2) take the real one.
 */
object xq2 {
    @JvmField val a: dd = dd(Arrangement.Start)
    @JvmField val b: dd = dd(Arrangement.Top)
    @JvmField val d: dd = dd(Arrangement.SpaceEvenly)
    @JvmField val e: dd = dd(Arrangement.SpaceBetween)
}
