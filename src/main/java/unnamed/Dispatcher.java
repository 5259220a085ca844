package unnamed;

import androidx.compose.ui.Alignment;

/** The name Dispatcher of the first commit's bodies: alignments (Alignment.Companion) and ComposeUiNode's setters. */
public final class Dispatcher {
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final NodeSetterView setMeasurePolicy = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetterView setLocalMap = NodeSetterView.LOCALS;
    public static final NodeSetterView setKeyHash = NodeSetterView.KEY_HASH;
    public static final NodeSetterView setModifier = NodeSetterView.MODIFIER;

    private Dispatcher() {
    }
}
