package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.requireLayoutCoordinates

/** Compose ui calls whose JVM names are mangled (Matrix is a value class), for ActionFunction. */
object NodeLookup {
    /** currentValueOf(local) of the node CallbackTask case 1 reads (its shape, OwnerNode, is no real node). */
    @JvmStatic
    fun current(node: OwnerNode, local: Any?): Any? = throw UnsupportedOperationException("the text field node is not in the first commit")

    /** LayoutCoordinates.transformToScreen of the node's coordinates, on the matrix's values. */
    @JvmStatic
    fun transformToScreen(node: Modifier.Node, matrix: FloatArray) {
        node.requireLayoutCoordinates().transformToScreen(Matrix(matrix))
    }
}
