package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A real MeasurePolicy under the first commit's names for it (ColumnPolicy, RowPolicy): every
 * measurement goes to the policy it holds. In Kotlin because MeasurePolicy's measure takes
 * Constraints, a value class.
 */
class MeasurePolicyView(@JvmField val real: MeasurePolicy) : MeasurePolicy by real, ColumnPolicy, RowPolicy
