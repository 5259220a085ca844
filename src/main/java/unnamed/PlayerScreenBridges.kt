@file:JvmName("PlayerScreenBridges")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Compose calls of the Now Playing bodies whose parameters are value classes (Dp, Color, TextAlign),
// out of Java's reach: the Java holders the bodies name hand on to these.

/** padding(all) in dp. */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** border(width dp, color, shape). */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** The TextAlign of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed. */
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/**
 * The view of a real Alignment under the first commit's name Marker (Alignment's align takes
 * value classes, so the view is written here).
 */
class BoxAlignmentView(@JvmField val real: Alignment) : Alignment by real, Marker

/** clickable(enabled, onClickLabel, role, onClick); role is a boxed Role or null. */
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label, role = role as Role?, onClick = onClick)

/** LazyColumn(modifier, verticalArrangement) { content }, run on the composer a Java body hands over. */
@Suppress("UNCHECKED_CAST")
fun lazyColumn(modifier: Modifier, arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, content: (Any?) -> Any?, composer: Composer) {
    val body: @Composable () -> Unit = { LazyColumn(modifier, verticalArrangement = arrangement) { content(this) } }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** SolidColor of a packed color. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** ImageVector.Builder(name, width dp, height dp, viewport width, viewport height, autoMirror). */
fun imageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** addPath(nodes, fill = brush): an icon's filled path. */
fun addIconPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

/** combinedClickable(enabled, onLongClick, onClick) of a track row. */
fun combinedClickable(modifier: Modifier, enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
    modifier.combinedClickableRow(enabled, onLongClick, onClick)

private fun Modifier.combinedClickableRow(enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
    combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke(); Unit } }) { onClick.invoke() }

/** A CoroutineScope under the first commit's names TaskScope and k10, handing everything to the real scope. */
class ScopeView(@JvmField val real: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by real, TaskScope, k10 {
    override fun equals(other: Any?): Boolean = real == (if (other is ScopeView) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}

/** FocusManager.moveFocus(Left) (FocusDirection is a value class). */
fun moveFocusLeft(focusManager: androidx.compose.ui.focus.FocusManager): Boolean =
    focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Left)
