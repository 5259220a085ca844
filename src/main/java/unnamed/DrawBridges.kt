package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope members with value-class results, for the Java bodies (packed values). */
object DrawBridges {
    /** The draw size, packed (width float bits high, height low). */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue
}
