package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.requireLayoutCoordinates

/** Compose ui calls whose JVM names are mangled (Matrix is a value class), for ActionFunction. */
object NodeLookup {
    /** LayoutCoordinates.transformToScreen of the node's coordinates, on the matrix's values. */
    @JvmStatic
    fun transformToScreen(node: Modifier.Node, matrix: FloatArray) {
        node.requireLayoutCoordinates().transformToScreen(Matrix(matrix))
    }
}
