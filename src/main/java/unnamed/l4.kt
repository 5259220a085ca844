package unnamed

import androidx.compose.ui.Alignment

/** The name l4 of the first commit's bodies: alignments (Alignment.Companion) and ComposeUiNode's setters. */
object l4 {
    @JvmField val n: Alignment = Alignment.TopStart
    @JvmField val r: Alignment = Alignment.Center
    @JvmField val w: Alignment.Vertical = Alignment.Top
    @JvmField val x: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val z: Alignment.Horizontal = Alignment.Start
    @JvmField val L: NodeSetterView = NodeSetterView.MEASURE_POLICY
    @JvmField val K: NodeSetterView = NodeSetterView.LOCALS
    @JvmField val M: NodeSetterView = NodeSetterView.KEY_HASH
    @JvmField val J: NodeSetterView = NodeSetterView.MODIFIER
}
