package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * The shape of compose-ui's private DialogLayout (AndroidDialog.android.kt), for ProxyFunction
 * case 2: lays the dialog content out within the window's constraints, the window wrapping the
 * largest child. The content is a composable lambda the Java body holds untyped.
 */
object CallbackComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, content: Any) {
        val body = content as @Composable () -> Unit
        Layout(body, modifier) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }
}
