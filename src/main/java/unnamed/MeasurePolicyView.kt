package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A layout's MeasurePolicy under the first commit's names for it (hq1, ft, lr2, BoxPolicy,
 * RowPolicy, ColumnPolicy, RememberedValue, Alignment, Painter, ColumnMeasurePolicy, RowMeasurePolicy, Layout): measuring and the intrinsics go to the real
 * policy, and two views of one policy are equal. Kotlin, as the policy's measure takes Constraints.
 */
class MeasurePolicyView(@JvmField val real: MeasurePolicy) :
    hq1, ft, lr2, BoxPolicy, RowPolicy, ColumnPolicy, RememberedValue, Alignment, Painter, ColumnMeasurePolicy, RowMeasurePolicy, Layout {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(real) { measure(measurables, constraints) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { minIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { maxIntrinsicHeight(measurables, width) }

    override fun equals(other: Any?): Boolean = real == ((other as? MeasurePolicyView)?.real ?: other)

    override fun hashCode(): Int = real.hashCode()
}
