@file:JvmName("UiMatrix")

package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Bridge: Compose's Matrix.setFrom(android.graphics.Matrix) into a 4x4 values array (mangled JVM name). */
fun copyMatrixValues(matrix: android.graphics.Matrix, values: FloatArray) {
    Matrix(values).setFrom(matrix)
}
