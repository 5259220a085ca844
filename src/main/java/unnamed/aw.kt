package unnamed

import androidx.compose.runtime.Composer

/** The name aw of the first commit's bodies: Composer.Companion; a is its Empty slot marker. */
object aw {
    @JvmField
    val a: Any = Composer.Empty
}
