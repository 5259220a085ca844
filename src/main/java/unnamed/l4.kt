package unnamed

import androidx.compose.ui.Alignment

/**
 * The name l4 of the first commit's bodies: alignments (Alignment.Companion; the row and column
 * ones as ck and bk, which AxisAlignmentView is) and ComposeUiNode's setters.
 */
object l4 {
    @JvmField val n: Alignment = Alignment.TopStart
    @JvmField val r: Alignment = Alignment.Center
    @JvmField val w: ck = AxisAlignmentView(Alignment.Top)
    @JvmField val x: ck = AxisAlignmentView(Alignment.CenterVertically)
    @JvmField val z: bk = AxisAlignmentView(Alignment.Start)
    @JvmField val A: bk = AxisAlignmentView(Alignment.CenterHorizontally)
    @JvmField val L: NodeSetterView = NodeSetterView.MEASURE_POLICY
    @JvmField val K: NodeSetterView = NodeSetterView.LOCALS
    @JvmField val M: NodeSetterView = NodeSetterView.KEY_HASH
    @JvmField val J: NodeSetterView = NodeSetterView.MODIFIER
}
