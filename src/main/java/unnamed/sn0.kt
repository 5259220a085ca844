package unnamed

import androidx.compose.ui.text.font.FontWeight

/**
 * The name sn0 of the first commit's bodies: FontWeight (a final class), held here, and its
 * companion's weights; cc3.b hands on the real one.
 */
class sn0(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val p: sn0 = sn0(FontWeight.SemiBold)
        @JvmField val q: sn0 = sn0(FontWeight.Bold)
    }
}
