package unnamed

/** Compose's PointerId text for an id the Java bodies keep as its long value. */
object PointerId {
    @JvmStatic
    fun format(id: Long): String = androidx.compose.ui.input.pointer.PointerId(id).toString()
}

/**
 * Compose's PointerType text for a type the Java bodies keep as its int (PointerType keeps its
 * constructor internal, so the names are listed here in its order: Unknown, Touch, Mouse, Stylus,
 * Eraser).
 */
object PointerType {
    @JvmStatic
    fun format(type: Int): String = when (type) {
        1 -> "Touch"
        2 -> "Mouse"
        3 -> "Stylus"
        4 -> "Eraser"
        else -> "Unknown"
    }
}
