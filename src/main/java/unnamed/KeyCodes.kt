package unnamed

import androidx.compose.ui.input.key.Key

/** The name KeyCodes of the first commit's bodies: Compose's Key values (packed as Long) and their equality. */
object KeyCodes {
    /** Key == Key. */
    @JvmStatic
    fun a(key: Long, other: Long): Boolean = key == other

    /** Key.DirectionCenter (the remote's OK). */
    @JvmField
    val i: Long = Key.DirectionCenter.keyCode

    /** Key.Enter. */
    @JvmField
    val s: Long = Key.Enter.keyCode

    /** Key.NumPadEnter. */
    @JvmField
    val F: Long = Key.NumPadEnter.keyCode
}
