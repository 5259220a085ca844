package unnamed

import androidx.compose.ui.graphics.Color

/** The name ps of the first commit's bodies: Color.Companion's colors; c (white) packed for Java. */
object ps {
    @JvmField
    val c: Long = Color.White.value.toLong()

    val f = Color.Transparent
}
