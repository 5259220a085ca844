@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * The name MeasuredParagraph of the first commit's bodies: compose-ui-text's Paragraph laid out from
 * a ParagraphSpec's intrinsics under packed constraints, with its maxLines and overflow (TextOverflow's int).
 */
class MeasuredParagraph(spec: ParagraphSpec, maxLines: Int, overflow: Int, constraints: Long) {
    @JvmField
    val real: Paragraph = Paragraph(spec.intrinsics!!, Constraints(constraints), maxLines, TextOverflow(overflow))

    @JvmField
    val height: Float = real.height
}
