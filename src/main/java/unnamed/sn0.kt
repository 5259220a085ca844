package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The name sn0 of the first commit's bodies: FontWeight.Companion's weights. */
object sn0 {
    @JvmField val p: FontWeight = FontWeight.SemiBold
    @JvmField val q: FontWeight = FontWeight.Bold
}
