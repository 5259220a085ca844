package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

// The names ElementSpec (a copy of foundation's internal text modifier element, whose node is
// TextAnnotatedStringNode) uses, imported there with single-type imports, as the tree's
// DimensionSpec is a Modifier interface, its TextValue has no spans and its UiHelpers is the home
// screen's. The node's measure, draw and semantics and its layout cache (foundation's internal
// MultiParagraphLayoutCache) are not in the first commit: they throw. Nothing in the build creates
// an ElementSpec.
object ElementSpecShapes {
    private fun notInFirstCommit(what: String) =
        UnsupportedOperationException("foundation's internal $what: not in the first commit")

    /** Compose's ModifierNodeElement, with the node as a plain Modifier.Node. */
    abstract class DimensionSpec : ModifierNodeElement<Modifier.Node>()

    /** The element's text: the tree's TextValue (an AnnotatedString), whose annotations are its spans. */
    class TextValue(@JvmField val held: unnamed.TextValue) {
        @JvmField val value: String = held.value

        @JvmField val spans: List<*>? = held.annotations

        override fun equals(other: Any?) = other is TextValue && held == other.held

        override fun hashCode() = held.hashCode()
    }

    /** ui-text's TextStyle, with its draw-affecting part (drawStyle) and its layout comparison. */
    class StyleSpec(@JvmField val real: TextStyle) {
        @JvmField val drawStyle = DrawStyle(real)

        fun sameLayout(other: StyleSpec) = real.hasSameLayoutAffectingAttributes(other.real)

        override fun equals(other: Any?) = other is StyleSpec && real == other.real

        override fun hashCode() = real.hashCode()
    }

    /** The draw-affecting attributes of a TextStyle. */
    class DrawStyle(private val style: TextStyle) {
        fun sameDraw(other: DrawStyle) = style.hasSameDrawAffectingAttributes(other.style)
    }

    /** The shape of foundation's TextAnnotatedStringNode: the fields the element sets and reads. */
    class TextElementNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
        lateinit var text: TextValue
        lateinit var style: StyleSpec
        lateinit var resolver: FontResolver
        @JvmField var callback: Consumer2? = null
        @JvmField var overflowMode = 0
        @JvmField var wrap = false
        @JvmField var maxLines = 0
        @JvmField var minLines = 0
        @JvmField var substitution: Any? = null
        @JvmField var layoutResult: Any? = null
        @JvmField var attached = false

        override fun onAttach() {
            attached = true
        }

        override fun onDetach() {
            attached = false
        }

        fun layoutCache(): LayoutCache = LayoutCache

        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
            throw notInFirstCommit("TextAnnotatedStringNode.measure")

        override fun ContentDrawScope.draw(): Unit = throw notInFirstCommit("TextAnnotatedStringNode.draw")

        override fun SemanticsPropertyReceiver.applySemantics(): Unit =
            throw notInFirstCommit("TextAnnotatedStringNode.applySemantics")
    }

    /** The shape of foundation's MultiParagraphLayoutCache as the element updates it. */
    object LayoutCache {
        @Suppress("UNUSED_PARAMETER")
        fun update(text: TextValue, style: StyleSpec, resolver: FontResolver, overflow: Int, softWrap: Boolean,
                   maxLines: Int, minLines: Int, placeholders: Any?): Unit = throw notInFirstCommit("MultiParagraphLayoutCache.update")
    }

    /** Kotlin's null-safe equality. */
    object ObjectUtils {
        @JvmStatic
        fun areEqual(a: Any?, b: Any?) = ObjectEquality.areEqual(a, b)
    }

    object SemanticsUtils {
        @JvmStatic
        fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()
    }

    object LayoutUtils {
        @JvmStatic
        fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()
    }

    object UiHelpers {
        @JvmStatic
        fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
    }
}
